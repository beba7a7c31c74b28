/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import S1.g_2;
import android.os.RemoteException;

/** The ad loader service. */
public interface B_2 {
    void load(g_2 request) throws RemoteException;
}
