/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package S1;

/** The ad request builder. */
public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
