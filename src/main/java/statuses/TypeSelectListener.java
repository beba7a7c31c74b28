package statuses;

import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioGroup;

import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * The type dialog's radio buttons: stores the chosen type, closes the dialog and opens the
 * statuses of that type in place of the current screen.
 */
public class TypeSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final StatusesActivity activity;
    public final Dialog dialog;

    public TypeSelectListener(StatusesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String type = checkedId == R.id.radio_wb ? "business_whatsapp" : "whatsapp";
        activity.preferences.put("whatsapp_type_key", type);
        dialog.dismiss();
        activity.startActivity(new Intent(activity, StatusesActivity.class).putExtra("which", type));
        activity.finish();
    }
}
