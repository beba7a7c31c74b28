/*
 * Runs PreviewActivity and VideoPreviewActivity on status files written into Robolectric's
 * external storage and checks download, share and delete. Each file holds "status " followed by
 * its name, so a copy in the save folder can be matched to its source. The preview helpers pass
 * the files through the extras the screens read. click() runs the main looper after each tap, so
 * queued work has finished before the asserts. setUp makes background tasks run inline and empties
 * the static saved list, and tearDown resets SDK_INT, which one test lowers to 29.
 */
package com.solvonix.statussaver.whatsappstatussaver.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import store.SavedStatus;
import store.StatusStore;

/** Download, share and delete on PreviewActivity (images) and VideoPreviewActivity (video). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PreviewScreensTest {
    /**
     * Application context for intents, resources and the FileProvider.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Folder that downloads land in: the app's save folder name under the public Downloads folder.
     */
    private File saveDir;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread, so a download or delete has finished by the
        // time click() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The saved list is static and would otherwise keep entries from an earlier test.
        StatusStore.savedStatuses.clear();
        // As on a device, the public Downloads folder lies in external storage, which the
        // FileProvider's paths cover; its cached paths are those of the previous test.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        ((Map) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.save_dir_name));
    }

    @After
    public void tearDown() {
        // Puts back the SDK level that the API 29 test lowers.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    private File file(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // FileUtils creates missing parent folders, so neither the status folder nor the save
        // folder needs setting up first.
        FileUtils.writeStringToFile(file, "status " + name, "UTF-8");
        return file;
    }

    private File status(String name) throws Exception {
        // Status files sit under external storage; the API 29 test shares one of them straight
        // through the FileProvider.
        return file(new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses"), name);
    }

    /**
     * Turns each file into a file URI and passes the list; index picks the page the pager opens
     * on.
     */
    private PreviewActivity preview(boolean fromDownload, int index, File... files) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(Uri.fromFile(file));
        }
        return preview(fromDownload, index, uris);
    }

    private PreviewActivity preview(boolean fromDownload, int index, ArrayList<Uri> uris) {
        // "isFromDownload" turns the download action into delete, as the downloads test shows.
        Intent intent = new Intent(context, PreviewActivity.class).putParcelableArrayListExtra("arrayList", uris)
                .putExtra("isFromDownload", fromDownload).putExtra("index", index);
        return Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
    }

    private VideoPreviewActivity video(boolean fromDownload, File file) {
        // The video screen takes a single URI, as a string in "preview", unlike the image screen's
        // list.
        Intent intent = new Intent(context, VideoPreviewActivity.class).putExtra("preview", Uri.fromFile(file).toString())
                .putExtra("isFromDownload", fromDownload);
        return Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup().get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs what the click posted to the main looper, so its toast or started intent is
        // in place for the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asserts that the chooser started last shares the file, of the type, through the FileProvider. */
    private void assertShared(Activity activity, String type, File file) {
        // Sharing goes through a chooser that wraps the ACTION_SEND intent under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(type, send.getType());
        // getUriForFile builds the expected content URI for the same authority, so a match proves
        // which file was shared, the copy or the source.
        assertEquals(FileProvider.getUriForFile(context, "com.solvonix.statussaver.whatsappstatussaver.provider", file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void imageDownloadsOnceThenIsRefused() throws Exception {
        PreviewActivity activity = preview(false, 0, status("a.jpg"));
        // With the banner gone, the pager fills the space between the back button and the actions row.
        View back = activity.findViewById(R.id.img_back), pager = activity.findViewById(R.id.view_pager), actions = activity.findViewById(R.id.lay_actions);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_container).getVisibility());
        // The edges meet exactly, with no gap left where the banner was.
        assertEquals(back.getBottom(), pager.getTop());
        assertEquals(actions.getTop(), pager.getBottom());
        assertEquals(((View) actions.getParent()).getHeight(), actions.getBottom());
        // The first download copies the status into the save folder under the same name.
        click(activity, R.id.lay_download);
        assertEquals("status a.jpg", FileUtils.readFileToString(new File(saveDir, "a.jpg"), "UTF-8"));
        assertEquals("Saved Successfully", ShadowToast.getTextOfLatestToast());
        // A second download of the same file is refused with the already_saved message instead of
        // copying again.
        click(activity, R.id.lay_download);
        assertEquals(context.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageShareSavesAndSharesTheCopy() throws Exception {
        PreviewActivity activity = preview(false, 0, status("s.jpg"));
        // Sharing a status that is not yet saved copies it first, and the chooser points at the
        // copy, not the status.
        click(activity, R.id.lay_share);
        assertShared(activity, "image/*", new File(saveDir, "s.jpg"));
        assertEquals("status s.jpg", FileUtils.readFileToString(new File(saveDir, "s.jpg"), "UTF-8"));
    }

    @Test
    public void fromDownloadsThePageAtIndexIsDeleted() throws Exception {
        File first = file(saveDir, "d1.jpg");
        File second = file(saveDir, "d2.jpg");
        // Index 1 opens the second of the two saved files.
        PreviewActivity activity = preview(true, 1, first, second);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // From downloads, the action row reads "Delete".
        assertEquals("Delete", ((TextView) activity.findViewById(R.id.action_label)).getText().toString());
        click(activity, R.id.lay_download);
        // Only the file on the current page is deleted; afterwards one saved status remains and
        // the screen closes.
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertEquals(1, StatusStore.savedStatuses.size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSavedStatusOfTheSameNameFromAnyFolderIsTheMatch() throws Exception {
        // The saved status sits outside the save folder but has the same file name as the status
        // shown.
        File elsewhere = new File(Environment.getExternalStorageDirectory(), "elsewhere/m.jpg");
        elsewhere.getParentFile().mkdirs();
        elsewhere.createNewFile();
        StatusStore.savedStatuses.add(new SavedStatus(elsewhere));
        // A status of the granted folder comes as a document URI, its path segments encoded.
        PreviewActivity activity = preview(false, 0, new ArrayList<>(Arrays.asList(Uri.parse("content://com.android.externalstorage.documents/tree/"
                + "primary%3AWhatsApp%2FMedia%2F.Statuses/document/primary%3AWhatsApp%2FMedia%2F.Statuses%2Fm.jpg"))));
        click(activity, R.id.lay_share);
        // Share matches the saved status by name alone and shares it, so no copy is written.
        assertShared(activity, "image/*", elsewhere);
        assertFalse(new File(saveDir, "m.jpg").exists());
    }

    @Test
    public void videoDownloadsOnceSharesAndIsDeletedFromDownloads() throws Exception {
        VideoPreviewActivity activity = video(false, status("v.mp4"));
        // The video download copies the file into the save folder.
        click(activity, R.id.download_status);
        File saved = new File(saveDir, "v.mp4");
        assertEquals("status v.mp4", FileUtils.readFileToString(saved, "UTF-8"));
        click(activity, R.id.download_status);
        // The video screen refuses with this fixed text, not the already_saved string that the
        // image screen uses.
        assertEquals("File Already Saved", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.share_status);
        // The shared video is the saved copy.
        assertShared(activity, "video/*", saved);

        // Opened from downloads, the same action deletes the saved copy, empties the static video
        // list and closes the screen.
        VideoPreviewActivity fromDownloads = video(true, saved);
        click(fromDownloads, R.id.download_status);
        assertFalse(saved.exists());
        assertTrue(StatusStore.videoItems.isEmpty());
        assertTrue(fromDownloads.isFinishing());
    }

    @Test
    public void upToApi29TheFileIsCopiedSharedAndDeletedByPath() throws Exception {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        File status = status("o.mp4");
        VideoPreviewActivity activity = video(false, status);
        click(activity, R.id.download_status);
        File saved = new File(saveDir, "o.mp4");
        assertEquals("status o.mp4", FileUtils.readFileToString(saved, "UTF-8"));
        click(activity, R.id.download_status);
        // At this level the refusal uses the already_saved string.
        assertEquals(context.getString(R.string.already_saved), ShadowToast.getTextOfLatestToast());
        click(activity, R.id.share_status);
        // At API 29, share sends the status file itself, not the copy that the video test at the
        // default level shares.
        assertShared(activity, "video/*", status);

        PreviewActivity fromDownloads = preview(true, 0, file(saveDir, "o.jpg"));
        // Deleting from downloads at this level removes the saved file by its path and leaves the
        // status file untouched.
        click(fromDownloads, R.id.lay_download);
        assertFalse(new File(saveDir, "o.jpg").exists());
        assertTrue(status.exists());
    }
}
