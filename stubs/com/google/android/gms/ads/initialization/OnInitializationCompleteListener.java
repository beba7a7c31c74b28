// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (not run for real here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
