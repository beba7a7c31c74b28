/*
 * Button 0 leaves through the activity's back handling. Every other number starts an ACTION_VIEW
 * intent for the privacy_policy_url string, so the system opens whatever app handles that link.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.SettingActivity;

/**
 * The settings' buttons: 0 goes back to the home screen, 1 opens the privacy policy page.
 */
public class SettingClickListener implements View.OnClickListener {
    private final SettingActivity activity;
    private final int which;

    public SettingClickListener(SettingActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 0) {
            activity.onBackPressed();
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(com.solvonix.statussaver.whatsappstatussaver.R.string.privacy_policy_url))));
        }
    }
}
