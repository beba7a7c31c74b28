/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package Z1;

/** The empty ad-loader service used when the builder fails. */
public class Q0_2 {
}
