package statuses;

import android.view.View;

/**
 * Implemented by the statuses screen: its tabs' open-app button calls it.
 */
public interface StatusTypeListener {
    void onBtnOpenWhatsapp(View view);
}
