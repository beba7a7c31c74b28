/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import A1.c_2;
import android.content.Context;
import com.google.android.gms.internal.ads.Zb;

/** The call that creates a native-ad loader builder for an ad unit. */
public class j_2 {
    public j_2(c_2 client, Context context, String adUnitId, Zb adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new E_2();
    }
}
