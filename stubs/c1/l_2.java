/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package c1;

/** Video options: start muted (a), custom controls (b), click to expand (c). */
public class l_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
