package support;

import android.app.Activity;
import android.view.View;

import com.solvonix.statussaver.whatsappstatussaver.Activity.SettingActivity;

import prefs.AppPreferences;
import store.StatusStore;

/**
 * The app's shared click listeners; case 2 is the settings' apply button: it stores the chosen
 * language, applies it and goes back to the home screen.
 */
public class SharedClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int which;
    private final AppPreferences preferences;

    public SharedClickListener(Activity activity, int which, AppPreferences preferences) {
        this.activity = activity;
        this.which = which;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        if (which == 2) {
            SettingActivity settingActivity = (SettingActivity) activity;
            preferences.put(StatusStore.language, settingActivity.selectedLanguage);
            StatusStore.applyLanguage(settingActivity, StatusStore.language);
            settingActivity.onBackPressed();
        }
    }
}
