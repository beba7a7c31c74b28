/*
 * Maps the button number to PreviewActivity.actionType and then calls performAction, which reads
 * that field. Case 0 returns before setting anything. Any number above 2 counts as share.
 */
package ui;

import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.PreviewActivity;

/**
 * The click callbacks of PreviewActivity, by number: 0 back, 1 download (shown as Delete when
 * opened from downloads), 2 delete, 3 share.
 */
public class PreviewClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final int type;

    public PreviewClickListener(PreviewActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // When the preview came from downloads, the file is already saved, so this button
                // deletes it.
                activity.actionType = activity.fromDownload ? "Delete" : "Download";
                break;
            case 2:
                activity.actionType = "Delete";
                break;
            default:
                activity.actionType = "Share";
                break;
        }
        // actionType must be set before this call, since performAction decides from it.
        activity.performAction();
    }
}
