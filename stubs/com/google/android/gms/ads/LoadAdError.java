// Stand-in for the Google Mobile Ads SDK's LoadAdError (not served by Maven).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
