/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package S1;

import Z1.B_2;
import android.content.Context;
import android.os.RemoteException;
import d2.h_2;

/** The ad loader: sends a request to its loader service. */
public class e_2 {
    public final Context context;
    public final B_2 loader;

    public e_2(Context context, B_2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(g_2 request) {
        try {
            loader.load(request);
        } catch (RemoteException e) {
            h_2.e("Failed to load ad.", e);
        }
    }
}
