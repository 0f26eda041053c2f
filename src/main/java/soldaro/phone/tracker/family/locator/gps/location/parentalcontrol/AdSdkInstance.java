package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * One ad SDK adapter (MobileAdsManager for Google Mobile Ads, AdsSdk for Unity Ads).
 */
public interface AdSdkInstance {
    /**
     * Stores the built request settings and, while ads may load, starts the SDK for application.
     */
    AdSdkInstance attach(MyApplication application, RequestHolder settings);

    /**
     * Loads the first ads; strategy.onComplete follows once loaded, timed out or skipped.
     */
    AdSdkInstance start(AdStrategy strategy);

    /**
     * Hands out this SDK's request chain. The RequestHolder it builds is what attach takes as
     * settings.
     */
    AdRequestChain createRequest();

    /**
     * Whether ads may load now (the request chain's load condition; ads load only while not VIP).
     */
    boolean canLoad();

    /**
     * The key of this SDK's ad unit ids in an AdPlacement (1 Google, 4 Unity).
     */
    int getSdkType();
}
