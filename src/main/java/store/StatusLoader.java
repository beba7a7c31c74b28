package store;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.util.Arrays;

/**
 * Reads the app's save folder (Downloads/save_dir_name) in the background into
 * StatusStore.savedStatuses, its images into imageItems and its videos into videoItems, newest
 * first.
 */
public class StatusLoader extends AsyncTask<String, Void, File[]> {
    public final Context context;

    public StatusLoader(Context context) {
        this.context = context;
    }

    @Override
    protected File[] doInBackground(String... params) {
        StatusStore.statusDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), context.getString(R.string.save_dir_name));
        File[] files = StatusStore.statusDirectory.listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, (first, second) -> Long.compare(second.lastModified(), first.lastModified()));
        }
        return files;
    }

    @Override
    protected void onPostExecute(File[] files) {
        StatusStore.savedStatuses.clear();
        StatusStore.imageItems.clear();
        StatusStore.videoItems.clear();
        if (files != null) {
            for (File file : files) {
                add(new SavedStatus(file));
            }
        }
    }

    /** Lists a saved status in savedStatuses and in videoItems (".mp4") or imageItems. */
    public static void add(SavedStatus savedStatus) {
        StatusStore.savedStatuses.add(savedStatus);
        (savedStatus.name.endsWith(".mp4") ? StatusStore.videoItems : StatusStore.imageItems).add(savedStatus);
    }
}
