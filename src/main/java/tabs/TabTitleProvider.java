package tabs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solvonix.statussaver.whatsappstatussaver.R;

/**
 * Names the tabs of the status screens: case 1 the saved photos and videos, case 2 the status
 * images and videos.
 */
public class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final int which;
    public final Context context;

    public TabTitleProvider(int which, Context context) {
        this.which = which;
        this.context = context;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (position == 1) {
            tab.setText(context.getString(R.string.tab_videos));
        } else {
            tab.setText(context.getString(which == 1 ? R.string.tab_photos : R.string.tab_images));
        }
    }
}
