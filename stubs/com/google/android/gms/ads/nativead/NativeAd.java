/* Stand-in for the ad SDK's native ad, which is not run for real here: a loaded ad with no content. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
