package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * App-wide holder of the ad SDK chosen at start (see ad.AdInitConfigManager).
 */
public final class AdSdkChoice {
    /**
     * Null until an SDK is chosen. Readers must handle null.
     */
    public static AdSdkInstance sdkInstance = null;
}
