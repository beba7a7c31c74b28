/*
 * Parcelable sticker entry that holds an image file name, its emoji list and a size, so it can be
 * passed between components inside a Parcel.
 */
package com.solvonix.statussaver.whatsappstatussaver.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Sticker implements Parcelable {

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    public final String imageFileName;

    public final List<String> emojis;

    /**
     * Not set by the public constructor, so it stays 0 until setSize is called; it is still
     * written to and read from the parcel.
     */
    long size;

    public Sticker(String imageFileName, List<String> emojis) {
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one order without
     * the other corrupts every field after the change.
     */
    private Sticker(Parcel in) {
        imageFileName = in.readString();
        emojis = in.createStringArrayList();
        size = in.readLong();
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
        dest.writeLong(size);
    }


}
