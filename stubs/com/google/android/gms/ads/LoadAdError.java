// Stand-in for the Google Mobile Ads SDK's LoadAdError (not run for real here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
