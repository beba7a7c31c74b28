/*
 * Thin static wrappers over the default SharedPreferences for one string setting and one integer
 * setting. Writes use apply, so reads see the new value at once while the disk write happens in
 * the background. When the key is missing, getString falls back to Common.WHATSAPP and
 * getFirstTimeInteger falls back to 0.
 */
package com.solvonix.statussaver.whatsappstatussaver.Utils;

import android.content.Context;

import androidx.preference.PreferenceManager;

public class Pref {

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, Common.WHATSAPP);
    }

    public static void setFirstTimeInteger(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getFirstTimeInteger(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
    }

}
