/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

import c1.l_2;

/** The video options of a native-ad request. */
public class Z0_2 {
    public final l_2 videoOptions;

    public Z0_2(l_2 videoOptions) {
        this.videoOptions = videoOptions;
    }
}
