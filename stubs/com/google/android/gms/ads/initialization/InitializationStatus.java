// Stand-in for the Google Mobile Ads SDK's InitializationStatus (not run for real here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
