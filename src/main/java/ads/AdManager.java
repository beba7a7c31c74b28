package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.solvonix.statussaver.whatsappstatussaver.Utils.Const;

/**
 * The app's ad helper. Ad unit ids and the enabled flags are read from Const, which the remote
 * settings may have overwritten.
 */
public class AdManager {
    public static InterstitialAd interstitialAd;

    /** Loads an interstitial into interstitialAd when interstitials are enabled. */
    public static void loadInterstitial(Activity activity) {
        if (!Const.TRUE.equals(Const.ADMOB_Interstitial_ENABLED)) {
            return;
        }
        InterstitialAd.load(activity, Const.ADMOB_Interstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /** Loads a new interstitial when none is waiting to be shown. */
    public static void refreshAds(Activity activity) {
        if (interstitialAd == null) {
            loadInterstitial(activity);
        }
    }

    /**
     * Shows the banner slot only while the remote settings enable banners; the ad SDK has no
     * banner view in the stand-in, so an enabled slot stays empty.
     */
    public static void loadBanner(ViewGroup container, Activity activity) {
        container.setVisibility(Const.TRUE.equals(Const.ADMOB_BANNER_ENABLED) ? View.VISIBLE : View.GONE);
    }
}
