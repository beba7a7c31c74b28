/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/** Wraps the app's native-ad listener for the loader. */
public class wa {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public wa(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    public void deliver() {
        listener.onNativeAdLoaded(new NativeAd());
    }
}
