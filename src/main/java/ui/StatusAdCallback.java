/*
 * Whether the interstitial is closed or fails to show, proceed runs, so the user moves on either
 * way. It clears AdManager.interstitialAd and loads the next ad before navigating. Only which 0
 * opens StatusesActivity, with the type under the "which" extra.
 */
package ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;

import ads.AdManager;

/**
 * When the interstitial before the status list is over, a new one is loaded and the status list
 * of the type opens (case 0).
 */
public class StatusAdCallback extends FullScreenContentCallback {
    private final MainActivity activity;
    private final String type;
    private final int which;

    public StatusAdCallback(MainActivity activity, String type, int which) {
        this.activity = activity;
        this.type = type;
        this.which = which;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        proceed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        proceed();
    }

    private void proceed() {
        // An interstitial is shown only once, so the used one is dropped before a fresh load
        // starts.
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(activity);
        if (which == 0) {
            Intent intent = new Intent(activity, StatusesActivity.class);
            intent.putExtra("which", type);
            activity.startActivity(intent);
        }
    }
}
