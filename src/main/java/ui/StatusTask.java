/*
 * An AsyncTask: onPreExecute shows the owning screen's progress dialog, doInBackground does the
 * work off the main thread, and onPostExecute dismisses the dialog and finishes. The type chooses
 * the activity class that progressDialog and the other casts assume, so a mismatched activity
 * throws ClassCastException. For cases 0 and 1, doInBackground returns the saved copy, or null on
 * failure, and sets alreadySaved. onPostExecute uses alreadySaved to avoid adding the file to the
 * StatusStore lists again and to choose the toast.
 */
package ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

import store.SavedStatus;
import store.StatusLoader;
import store.StatusStore;

/**
 * The background work of the screens, its case by constructor. Cases 0 (PreviewActivity) and 1
 * (VideoPreviewActivity): copies the status behind a URI string into the save folder, unless a
 * file of that name is there already, then does the screen's action on the saved copy.
 */
public class StatusTask extends AsyncTask<String, Void, SavedStatus> {
    public final int type;
    public final Activity activity;
    public boolean alreadySaved;

    public StatusTask(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    /** Case 2: loads the saved statuses behind the screen's progress dialog, then builds its tabs. */
    public StatusTask(SavedStatusesActivity activity) {
        this(2, activity);
    }

    public final ProgressDialog progressDialog() {
        // Any type other than 0 or 1 is taken to be the saved statuses screen.
        return type == 0 ? ((PreviewActivity) activity).progressDialog : type == 1 ? ((VideoPreviewActivity) activity).progressDialog : ((SavedStatusesActivity) activity).progressDialog;
    }

    @Override
    protected void onPreExecute() {
        progressDialog().show();
    }

    @Override
    protected SavedStatus doInBackground(String... params) {
        if (type == 2) {
            // StatusLoader fills the lists on the main thread before this task's onPostExecute runs.
            try {
                // The loader goes to the thread pool because execute would place it on the serial
                // executor behind this task, and get, which blocks this worker thread until the
                // loader ends, would then wait forever.
                new StatusLoader(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
            } catch (Exception e) {
                // A failure is only logged, and the tabs are still built from whatever the lists
                // hold.
                e.printStackTrace();
            }
            return null;
        }
        Uri uri = Uri.parse(params[0]);
        File saveDirectory = type == 0 ? ((PreviewActivity) activity).getSaveDirectory() : ((VideoPreviewActivity) activity).getSaveDirectory();
        // The copy keeps the name of the URI's last path component; for a path ending in /abc.jpg
        // it is saveDirectory/abc.jpg.
        File savedFile = new File(saveDirectory, new File(uri.getPath()).getName());
        // A file of the same name counts as saved, and it is neither rewritten nor rescanned.
        alreadySaved = savedFile.exists();
        if (!alreadySaved) {
            // try-with-resources closes the stream. A missing file surfaces as IOException and a
            // revoked grant as SecurityException, and both lead to the null return.
            try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
                FileUtils.copyInputStreamToFile(input, savedFile);
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // null tells onPostExecute that the copy failed.
                return null;
            }
            // The scan makes the new file visible to gallery apps.
            MediaScannerConnection.scanFile(activity, new String[]{savedFile.getPath()}, null, null);
        }
        return new SavedStatus(savedFile);
    }

    @Override
    protected void onPostExecute(SavedStatus savedStatus) {
        progressDialog().dismiss();
        if (type == 2) {
            SavedStatusesActivity.setupTabs((SavedStatusesActivity) activity);
            return;
        }
        if (savedStatus == null) {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!alreadySaved) {
            // Only a new copy is added, which keeps the StatusStore lists free of duplicates.
            StatusLoader.add(savedStatus);
        }
        // The two preview activities keep the chosen action in fields with different names.
        String action = type == 0 ? ((PreviewActivity) activity).actionType : ((VideoPreviewActivity) activity).action;
        if (action.equals("Download")) {
            Toast.makeText(activity, alreadySaved ? activity.getString(R.string.already_saved) : "Saved Successfully", Toast.LENGTH_SHORT).show();
        } else if (action.equals("Share")) {
            StatusStore.shareStatus(savedStatus, activity);
        } else {
            // Any action other than Download or Share deletes the saved copy, removes it from the
            // lists and finishes the activity.
            StatusStore.handleStatus(savedStatus, activity);
        }
    }
}
