/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.wa;

/** The native-ad loader builder: takes the ad listener and options and builds the loader. */
public class E_2 {
    public wa listener;
    public E9 options;

    public void J3(wa listener) throws RemoteException {
        this.listener = listener;
    }

    public void S0(E9 options) throws RemoteException {
        this.options = options;
    }

    /** The loader delivers one ad to the listener on the main thread per request. */
    public B_2 d() throws RemoteException {
        return request -> {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::deliver);
            }
        };
    }
}
