package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;

/**
 * The native-ad listener of the status screens: marks the ad as loaded and lets the screen swap
 * its shimmer for the ad. Case 18 is SavedStatusesActivity, case 27 StatusesActivity.
 */
public class NativeAdHandler implements NativeAd.OnNativeAdLoadedListener {
    public final int which;
    public final Object activity;

    public NativeAdHandler(int which, Object activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        switch (which) {
            case 18:
                ((SavedStatusesActivity) activity).adReady = true;
                ((SavedStatusesActivity) activity).loadNativeAd();
                break;
            default:
                ((StatusesActivity) activity).adLoaded = true;
                ((StatusesActivity) activity).loadNativeAd();
                break;
        }
    }
}
