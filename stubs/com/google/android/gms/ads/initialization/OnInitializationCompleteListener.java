// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (not served by Maven).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
