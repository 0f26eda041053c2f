package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Receives the end of an ad SDK start (see MobileAdsManager.loadAds, AdsSdk.initializeUnityAds).
 */
public interface ResultCallback3 {
    void onResult(TransportResult result);
}
