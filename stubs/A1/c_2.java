/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package A1;

/** The ad SDK's client, which the app passes on to the native-ad loader builder. */
public class c_2 {
}
