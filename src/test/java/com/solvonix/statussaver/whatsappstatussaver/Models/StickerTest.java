package com.solvonix.statussaver.whatsappstatussaver.Models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerTest {

    @Test
    public void parcelKeepsNameEmojisAndSizeInOrder() {
        Sticker sticker = new Sticker("01.webp", Arrays.asList("😀", "👍"));
        sticker.setSize(1234);
        Parcel parcel = Parcel.obtain();
        sticker.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);

        Sticker copy = Sticker.CREATOR.createFromParcel(parcel);

        assertEquals("01.webp", copy.imageFileName);
        assertEquals(Arrays.asList("😀", "👍"), copy.emojis);
        assertEquals(1234, copy.size);
    }
}
