/*
 * Routes the home drawer's menu taps to the MainActivity held in target, but only for kind 21; any
 * other kind returns false and does nothing. Settings starts SettingActivity, while share and rate
 * call into the activity. Every handled tap, including one on an unknown item, closes the drawer
 * and returns true.
 */
package callback;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;
import com.solvonix.statussaver.whatsappstatussaver.Activity.MainActivity;
import com.solvonix.statussaver.whatsappstatussaver.Activity.SettingActivity;
import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * The app's merged callbacks; case 21 is the home drawer's item listener.
 */
public class CallbackDispatcher implements NavigationView.OnNavigationItemSelectedListener {
    private final int which;
    private final Object target;

    public CallbackDispatcher(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (which != 21) {
            return false;
        }
        // This cast throws ClassCastException unless the dispatcher was built with a MainActivity
        // for kind 21.
        MainActivity activity = (MainActivity) target;
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        } else if (id == R.id.nav_share) {
            activity.shareApp();
        } else if (id == R.id.nav_rate) {
            activity.onBtnRateUs(null);
        }
        activity.drawerLayout.closeDrawers();
        return true;
    }
}
