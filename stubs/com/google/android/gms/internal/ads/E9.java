/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package com.google.android.gms.internal.ads;

import Z1.Z0_2;

/** The native-ad options of a request; only the video options are kept. */
public class E9 {
    public final Z0_2 videoOptions;

    public E9(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Z0_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed, int customClickGestureDirection) {
        this.videoOptions = videoOptions;
    }
}
