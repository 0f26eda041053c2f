package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Receives the end of an ad SDK start (see MobileAdsManager.loadAds, AdsSdk.initializeUnityAds).
 */
public interface AdSdkStartCallback {
    /**
     * Called when the start ends. The result tells how it ended.
     */
    void onResult(TransportResult result);
}
