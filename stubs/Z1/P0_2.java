/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import S1.g_2;

/** The fallback loader over the empty service: it loads nothing. */
public class P0_2 implements B_2 {
    public final Q0_2 service;

    public P0_2(Q0_2 service) {
        this.service = service;
    }

    @Override
    public void load(g_2 request) {
    }
}
