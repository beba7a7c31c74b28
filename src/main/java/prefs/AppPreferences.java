package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's wrapper over the default shared preferences. The editor is static and is opened by
 * the constructor.
 */
public class AppPreferences {
    public static SharedPreferences.Editor editor;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    /** Returns the stored string, or "" when the key is unset. */
    public String get(String key) {
        return preferences.getString(key, "");
    }

    public void put(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
}
