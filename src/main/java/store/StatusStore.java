package store;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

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
}
