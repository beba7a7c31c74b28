package com.solvonix.statussaver.whatsappstatussaver;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import ui.AdsInitListener;

public class WhatsApp extends Application {
public static final int zero=0;
    @Override
    public final void onCreate() {
        super.onCreate();
        // Ad initialisation errors are swallowed so application startup never fails because of
        // them.
        try {
            MobileAds.initialize(this, new AdsInitListener());
        } catch (Exception ignored) {
        }
    }
}
