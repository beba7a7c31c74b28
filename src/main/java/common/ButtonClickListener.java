/*
 * Turns a numbered button into an action word on VideoPreviewActivity and then runs
 * saveOrShareStatus. Type 0 is the exception: it only goes back. The action is stored on the
 * activity before the call because saveOrShareStatus reads it from there.
 */
package common;

import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.VideoPreviewActivity;

/**
 * The click callbacks of VideoPreviewActivity, by number: 0 back, 1 download (shown as Delete
 * when opened from downloads), 2 share, 3 delete.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final VideoPreviewActivity activity;
    public final int type;

    public ButtonClickListener(VideoPreviewActivity activity, int type) {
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
                activity.action = activity.isFromDownload ? "Delete" : "Download";
                break;
            case 2:
                activity.action = "Share";
                break;
            // Any type other than 0, 1 or 2 also deletes.
            default:
                activity.action = "Delete";
                break;
        }
        activity.saveOrShareStatus();
    }
}
