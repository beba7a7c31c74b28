/*
 * Stores the type picked in the dialog's radio group under whatsapp_type_key and dismisses the
 * dialog. The radio_wb id stores "business_whatsapp"; any other checked id stores "whatsapp", the
 * key that listStatusFolder maps to waUri.
 */
package statuses;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.solvonix.statussaver.whatsappstatussaver.Activity.status.StatusesActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * The type dialog's radio buttons: stores the chosen type and closes the dialog.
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
        // put commits at once, so the choice is on disk before the dialog closes.
        activity.preferences.put("whatsapp_type_key", type);
        dialog.dismiss();
    }
}
