/*
 * Robolectric tests of the status screens: how VideoFragment scans the status folders, and how the
 * video and image viewers save, delete, share and handle back while an ad is set. The tests share
 * static state in Common and Const, namely savedFilesList, the interstitial flag and the status
 * folders. Every test first resets that state, then writes small files into those folders and
 * starts the screen under test with a Status extra. Assertions then check the grid, toasts, files
 * on disk, started intents and the activity's result.
 */
package com.solvonix.statussaver.whatsappstatussaver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvonix.statussaver.whatsappstatussaver.Fragments.VideoFragment;
import com.solvonix.statussaver.whatsappstatussaver.Models.Status;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Common;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    /**
     * Runs before each test because the state is static: it empties savedFilesList, switches
     * interstitials off and deletes both status folders, so no file or saved entry leaks into the
     * next test.
     */
    @Before
    public void clearStatusFolders() {
        Common.savedFilesList.clear();
        Const.ADMOB_Interstitial_ENABLED = Const.FALSE;
        FileUtils.deleteQuietly(Common.WHATSAPP_STATUS_DIRECTORY);
        FileUtils.deleteQuietly(Common.STATUS_DIRECTORY_NEW);
    }

    /**
     * Creates the folder if needed and writes three bytes, so the file exists and has content that
     * the share check can compare byte for byte.
     */
    private static File statusFile(File directory, String name) throws Exception {
        directory.mkdirs();
        File file = new File(directory, name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    /**
     * Builds the Status the screens take as their "file" extra, using the file's name as the title
     * and its absolute path.
     */
    private static Status status(File file) {
        return new Status(file, file.getName(), file.getAbsolutePath());
    }

    /**
     * External storage is the FileProvider's root. Common's folders were set from an earlier test's
     * external storage, and the provider's cached paths too, so a test that hands out a file moves
     * the root to the folder that holds it, as on a device.
     */
    private static void externalStorageAt(File root) {
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /** Adds a VideoFragment to a plain host and waits for its scan to post the grid. */
    private static View showVideoFragment(VideoFragment fragment) throws Exception {
        // The host is a plain AppCompatActivity given the app theme before the fragment is added,
        // so the fragment's layout inflates under that theme.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerViewVideo);
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // the scan's posted result can run; the loop stops once the grid has an adapter.
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return fragment.requireView();
    }

    @Test
    public void videoFragmentListsOnlyVideosOfTheDefaultTypeAndShowsEmptyStateWithoutFolder() throws Exception {
        // No type stored: the default type's folder; only the older one is missing, so Android/media is read.
        statusFile(Common.STATUS_DIRECTORY_NEW, "a.mp4");
        statusFile(Common.STATUS_DIRECTORY_NEW, "b.jpg");
        VideoFragment fragment = new VideoFragment();
        View view = showVideoFragment(fragment);

        // Of a.mp4 and b.jpg only the video is listed, so the grid has one item and the
        // empty-state view stays hidden.
        assertEquals(1, ((RecyclerView) view.findViewById(R.id.recyclerViewVideo)).getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.lolNoData).getVisibility());

        // A rescan builds its list off the main thread: the grid's list and the spinner change only
        // when its result is posted there.
        statusFile(Common.STATUS_DIRECTORY_NEW, "c.mp4");
        SwipeRefreshLayout refresh = view.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        // The rescan now finds a.mp4 and c.mp4 in the same folder.
        fragment.onTypeChanged(Common.WHATSAPP);
        // Waits until the main looper is no longer idle, which means the background scan has
        // queued its result, then sleeps a little longer without running that result.
        for (int i = 0; i < 100 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        RecyclerView grid = view.findViewById(R.id.recyclerViewVideo);
        // The grid is already empty and the spinner still on, so the list is cleared when the
        // rescan starts and refilled only when the queued result runs.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(refresh.isRefreshing());
        // Idling the looper runs the queued result: the grid holds two videos and refreshing is
        // switched off.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        assertFalse(refresh.isRefreshing());

        // This test never creates the business type's folder, and the asserts run without idling
        // the looper, so the empty state and the hidden spinner are set during the call itself.
        fragment.onTypeChanged(Common.BUSINESS_WHATSAPP);
        assertEquals(View.VISIBLE, view.findViewById(R.id.lolNoData).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.prgressBarVideo).getVisibility());
    }

    @Test
    public void videoFragmentPrefersTheOlderStatusFolder() throws Exception {
        // The older folder holds two videos and the newer one holds one; a count of 2 shows only
        // the older folder is read and the newer one is not merged in.
        statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "x.mp4");
        statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "y.mp4");
        statusFile(Common.STATUS_DIRECTORY_NEW, "a.mp4");
        View view = showVideoFragment(new VideoFragment());

        assertEquals(2, ((RecyclerView) view.findViewById(R.id.recyclerViewVideo)).getAdapter().getItemCount());
    }

    @Test
    public void saveCopiesIntoAppDirUnderPrefixedNameOnceOnly() throws Exception {
        // As on a device, the public folders that the app's start put APP_DIR in lie inside external storage.
        externalStorageAt(Environment.getExternalStoragePublicDirectory(null));
        File video = statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "clip.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("file", status(video));
        VideoViewActivity activity = Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get();

        shadowOf(activity).clickMenuItem(R.id.menu_save);
        // The copy is expected in APP_DIR, named ADD_FLAG_IN_FILE_NAME followed by the original
        // name, for example the prefix plus "clip.mp4".
        File saved = new File(Common.APP_DIR, Common.ADD_FLAG_IN_FILE_NAME + "clip.mp4");
        assertTrue(saved.exists());
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());

        // A second save finds the copy and shows the already-saved toast, and savedFilesList stays
        // at one entry, so the first save added exactly one.
        shadowOf(activity).clickMenuItem(R.id.menu_save);
        assertEquals("File Already Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Common.savedFilesList.size());
    }

    @Test
    public void deleteRemovesFileAndItsSavedEntry() throws Exception {
        File image = statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "pic.jpg");
        // An unrelated entry comes first, so the asserts show that delete removes only the entry
        // of the deleted file and leaves "other.jpg".
        Common.savedFilesList.add(status(new File("other.jpg")));
        Common.savedFilesList.add(status(image));
        ArrayList<Status> list = new ArrayList<>();
        list.add(status(image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageScreenActivity.class)
                .putExtra("file", list).putExtra("isShowDelete", true);
        FullImageScreenActivity activity = Robolectric.buildActivity(FullImageScreenActivity.class, intent).setup().get();

        shadowOf(activity).clickMenuItem(R.id.menu_delete);

        assertFalse(image.exists());
        assertEquals(1, Common.savedFilesList.size());
        assertEquals("other.jpg", Common.savedFilesList.get(0).getTitle());
        // The screen finishes with RESULT_OK, which lets the screen that opened it react to the
        // deletion.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /** Shares from the screen's menu; the other app gets a readable content URI of the file. */
    private static void share(Activity activity, File file, String type) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        // The started activity is the chooser, and the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(type, share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the content resolver goes through the FileProvider, so matching
        // bytes prove the URI points at the shown file and is readable.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), IOUtils.toByteArray(in));
        }
    }

    @Test
    public void shareSendsTheShownFile() throws Exception {
        // Three levels above WHATSAPP_STATUS_DIRECTORY becomes external storage, so the status
        // files lie under the provider's root.
        externalStorageAt(Common.WHATSAPP_STATUS_DIRECTORY.getParentFile().getParentFile().getParentFile());
        File image = statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "pic.jpg");
        ArrayList<Status> list = new ArrayList<>();
        list.add(status(image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageScreenActivity.class).putExtra("file", list);
        // The types asserted are "image/jpg" and "video/mp4", not wildcard types, one for each
        // screen.
        share(Robolectric.buildActivity(FullImageScreenActivity.class, intent).setup().get(), image, "image/jpg");

        File video = statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "clip.mp4");
        intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewActivity.class).putExtra("file", status(video));
        share(Robolectric.buildActivity(VideoViewActivity.class, intent).setup().get(), video, "video/mp4");
    }

    @Test
    public void backClosesTheImageScreenWhenTheAdFailsToShow() throws Exception {
        // Enables interstitials for this test only; the setup method turns them off again before
        // the next test.
        Const.ADMOB_Interstitial_ENABLED = Const.TRUE;
        File image = statusFile(Common.WHATSAPP_STATUS_DIRECTORY, "pic.jpg");
        ArrayList<Status> list = new ArrayList<>();
        list.add(status(image));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageScreenActivity.class).putExtra("file", list);
        FullImageScreenActivity activity = Robolectric.buildActivity(FullImageScreenActivity.class, intent).setup().get();
        // Runs the tasks the activity's setup posted to the main looper before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        activity.onBackPressed();
        // Takes the screen's interstitial from its mInterstitialAd field and reports a failed show
        // by hand; the screen must still close, as the final assert checks.
        InterstitialAd ad = ReflectionHelpers.getField(activity, "mInterstitialAd");
        ad.getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError());

        assertTrue(activity.isFinishing());
    }
}
