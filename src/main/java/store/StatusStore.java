package store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.solvonix.statussaver.whatsappstatussaver.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

import prefs.AppPreferences;

/**
 * The app's static state and helpers.
 */
public class StatusStore {
    /** The preference key of the chosen language. */
    public static String language = "LanguageKey";
    public static File statusDirectory;
    public static int clickCount;
    public static boolean firstAdShown;
    public static int adFrequency = 3;
    public static ArrayList savedStatuses = new ArrayList();
    public static ArrayList imageItems = new ArrayList();
    public static ArrayList videoItems = new ArrayList();

    /**
     * Applies the language stored under the key to the context's resources: "es" is Spanish, any
     * other value English.
     */
    public static void applyLanguage(Context context, String key) {
        Locale locale = new Locale(new AppPreferences(context).get(key).equals("es") ? "es" : "en");
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The preview screens' action on a status file up to API 29: "Download" copies it into
     * folderPath (which ends with a separator) unless a file of that name is there, "Share"
     * shares it, any other action deletes it. isVideo picks the shared type.
     */
    public static void handleFile(File file, Context context, String folderPath, boolean isVideo, String action) {
        if (action.equals("Download")) {
            File savedFile = new File(folderPath + file.getName());
            if (savedFile.exists()) {
                Toast.makeText(context, context.getString(R.string.already_saved), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                FileUtils.copyFile(file, savedFile);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                return;
            }
            MediaScannerConnection.scanFile(context, new String[]{savedFile.getPath()}, null, null);
            StatusLoader.add(new SavedStatus(savedFile));
            Toast.makeText(context, "Saved Successfully", Toast.LENGTH_SHORT).show();
        } else if (action.equals("Share")) {
            shareFile(file, context, isVideo);
        } else {
            handleStatus(new SavedStatus(file), context);
        }
    }

    /** Shares a saved status through the app's FileProvider. */
    public static void shareStatus(SavedStatus savedStatus, Context context) {
        shareFile(new File(savedStatus.path), context, savedStatus.name.endsWith(".mp4"));
    }

    private static void shareFile(File file, Context context, boolean isVideo) {
        Uri uri = FileProvider.getUriForFile(context, "com.solvonix.statussaver.whatsappstatussaver.provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(isVideo ? "video/*" : "image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(share, "Share via"));
    }

    /** Deletes a saved status, drops it from the lists and closes the screen that showed it. */
    public static void handleStatus(SavedStatus savedStatus, Context context) {
        new File(savedStatus.path).delete();
        for (ArrayList list : new ArrayList[]{savedStatuses, imageItems, videoItems}) {
            list.removeIf(item -> ((SavedStatus) item).path.equals(savedStatus.path));
        }
        Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
