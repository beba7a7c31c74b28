/* Stand-in for an internal class of the ad SDK (native ads), which is not run for real here. No network: the loader hands a stand-in ad to the listener. */
package com.google.android.gms.internal.ads;

/** The mediation adapter creator; the stand-in has no adapters. */
public class Zb {
}
