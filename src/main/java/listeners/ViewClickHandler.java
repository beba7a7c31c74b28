/*
 * Whatever view is clicked, onClick finishes the SavedStatusesActivity given to the constructor,
 * so the screen closes and Android returns to the activity beneath it in the back stack.
 */
package listeners;

import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.saved_statuses.SavedStatusesActivity;

/**
 * The saved statuses screen's back button (case 4): closes the screen.
 */
public class ViewClickHandler implements View.OnClickListener {
    public final int which;
    public final SavedStatusesActivity activity;

    public ViewClickHandler(int which, SavedStatusesActivity activity) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
