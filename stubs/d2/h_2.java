/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package d2;

import android.util.Log;

/** The SDK's log helper. */
public class h_2 {
    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
