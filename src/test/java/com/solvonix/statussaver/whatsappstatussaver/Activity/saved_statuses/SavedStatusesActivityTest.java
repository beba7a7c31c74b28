/*
 * Checks SavedStatusesActivity on one empty photo and one empty video written into the save folder
 * under Downloads. Tapping the first item of each tab must open the matching preview, marked as
 * opened from downloads, and the "isShowVideo" extra must open the videos tab. Background loading
 * runs inline and the main looper is idled after each step, so lists and ad state are final before
 * the asserts.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import adapters.StatusesPagerAdapter;

import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

import fragments.StatusFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusesActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    File folder;

    @Before
    public void setUp() throws IOException {
        // AsyncTask work runs on the calling thread, so the folder has been read by the time
        // open() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), app.getString(R.string.save_dir_name));
        folder.mkdirs();
        // One photo and one video, so each tab lists exactly one item.
        for (String name : new String[]{"a.jpg", "b.mp4"}) {
            new FileOutputStream(new File(folder, name)).close();
        }
    }

    SavedStatusesActivity open(Intent intent) {
        SavedStatusesActivity activity = Robolectric.buildActivity(SavedStatusesActivity.class, intent).setup().get();
        // Idling lets the list load and the ad callbacks finish.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    Intent tapFirstOfTab(SavedStatusesActivity activity, int index) {
        // Jumps to the tab without scrolling; idling then creates its fragment.
        activity.binding.viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        StatusFragment fragment = (StatusFragment) ((StatusesPagerAdapter) activity.binding.viewPager.getAdapter()).fragments.get(index);
        assertEquals(1, fragment.binding.recyclerViewFiles.getAdapter().getItemCount());
        // Robolectric lays nothing out on its own. Measuring and laying out the list gives it a
        // size, so it binds a view holder for position 0, which findViewHolderForAdapterPosition
        // would otherwise not return.
        fragment.binding.recyclerViewFiles.measure(1000, 1000);
        fragment.binding.recyclerViewFiles.layout(0, 0, 1000, 1000);
        fragment.binding.recyclerViewFiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void savedPhotosAndVideosOpenInTheirPreviewsAsFromDownloadsUnderTheLoadedAd() {
        SavedStatusesActivity activity = open(new Intent(app, SavedStatusesActivity.class));
        // The progress dialog is gone once loading ends.
        assertFalse(activity.progressDialog.isShowing());
        // With the ad loaded, the ad container shows and the shimmer placeholder is hidden.
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        assertEquals(View.GONE, activity.shimmerLayout.getVisibility());

        Intent photo = tapFirstOfTab(activity, 0);
        assertEquals(PreviewActivity.class.getName(), photo.getComponent().getClassName());
        // The photo preview gets a list of file URIs, with the tapped one at index 0.
        assertEquals(Collections.singletonList(Uri.fromFile(new File(folder, "a.jpg"))), photo.getParcelableArrayListExtra("arrayList"));
        assertEquals(0, photo.getIntExtra("index", -1));
        assertTrue(photo.getBooleanExtra("isFromDownload", false));

        Intent video = tapFirstOfTab(activity, 1);
        assertEquals(VideoPreviewActivity.class.getName(), video.getComponent().getClassName());
        // The video preview gets the plain file path in "preview", not a URI string.
        assertEquals(new File(folder, "b.mp4").getPath(), video.getStringExtra("preview"));
        assertTrue(video.getBooleanExtra("isFromDownload", false));
    }

    @Test
    public void backClosesTheScreenAndIsShowVideoOpensOnTheVideosTab() {
        SavedStatusesActivity activity = open(new Intent(app, SavedStatusesActivity.class).putExtra("isShowVideo", true));
        // Tab 1 is the videos tab.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
