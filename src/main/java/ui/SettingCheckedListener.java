package ui;

import android.widget.RadioGroup;

import com.solvonix.statussaver.whatsappstatussaver.Activity.SettingActivity;

/**
 * The settings' language group: the Spanish option selects "es", any other "en".
 */
public class SettingCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final SettingActivity activity;

    public SettingCheckedListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.selectedLanguage = checkedId == activity.binding.spanishOption.getId() ? "es" : "en";
    }
}
