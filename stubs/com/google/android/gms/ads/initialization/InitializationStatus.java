// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads,
// not served): the status MobileAds.initialize hands to its listener; the app reads nothing of it.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the real interface, there is no getAdapterStatusMap().
 */
public interface InitializationStatus {
}
