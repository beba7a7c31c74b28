// Stand-in for the Google Mobile Ads SDK's AdError (not run for real here).
package com.google.android.gms.ads;

public class AdError {
}
