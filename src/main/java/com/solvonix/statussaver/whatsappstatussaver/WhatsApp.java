/*
 * Sets the shared save-folder path and starts the mobile ads SDK once per process, before any
 * activity is created.
 */
package com.solvonix.statussaver.whatsappstatussaver;

import android.app.Application;
import android.os.Environment;

import com.solvonix.statussaver.whatsappstatussaver.Utils.Common;

import com.google.android.gms.ads.MobileAds;

import java.io.File;

import ui.AdsInitListener;

public class WhatsApp extends Application {
public static final int zero=0;
    @Override
    public final void onCreate() {
        super.onCreate();
        // This is the same Downloads subfolder that PreviewActivity.getSaveDirectory creates.
        Common.APP_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + getString(R.string.save_dir_name);
        try {
            MobileAds.initialize(this, new AdsInitListener());
        } catch (Exception ignored) {
        }
    }
}
