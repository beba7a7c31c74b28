package ui;

import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.SendMessageActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;

import ads.AdManager;

/**
 * When the interstitial of a home card is over, a new one is loaded and the card goes on: 0 to the
 * saved statuses (after the storage check), 1 to send message.
 */
public class AdCallback extends FullScreenContentCallback {
    private final MainActivity activity;
    private final int which;

    public AdCallback(MainActivity activity, int which) {
        this.activity = activity;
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
        AdManager.interstitialAd = null;
        AdManager.loadInterstitial(activity);
        if (which == 0) {
            if (activity.checkStoragePermission()) {
                activity.startActivity(new Intent(activity, SavedStatusesActivity.class));
            }
        } else {
            activity.startActivity(new Intent(activity, SendMessageActivity.class));
        }
    }
}
