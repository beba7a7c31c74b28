package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.solvonix.statussaver.whatsappstatussaver.Utils.Const;

/**
 * The app's ad helpers (loadBanner only, until the home screen's AdManager lands).
 */
public class AdManager {

    /**
     * Shows the banner slot only while the remote settings enable banners; the ad SDK has no
     * banner view in the stand-in, so an enabled slot stays empty.
     */
    public static void loadBanner(FrameLayout container, Activity activity) {
        container.setVisibility(Const.ADMOB_BANNER_ENABLED.equals(Const.TRUE) ? View.VISIBLE : View.GONE);
    }
}
