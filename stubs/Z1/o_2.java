/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import A1.c_2;

/** Holds the SDK's client instance, reached by the app as o_2.f.b. */
public class o_2 {
    public static final o_2 f = new o_2();
    public final c_2 b = new c_2();
}
