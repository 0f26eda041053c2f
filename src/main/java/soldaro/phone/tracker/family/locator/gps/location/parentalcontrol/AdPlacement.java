package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.HashMap;

/**
 * One ad placement: its ad unit id per ad SDK (key 1 is the Google Mobile Ads id, key 4 the Unity
 * placement; see MobileAdsManager.getSdkType and AdsSdk.getSdkId).
 */
public final class AdPlacement {
    public final HashMap<Integer, String> adUnitIds = new HashMap<>();

    /**
     * Putting the same SDK type again replaces the earlier id.
     */
    public final void put(int sdkType, String adUnitId) {
        adUnitIds.put(sdkType, adUnitId);
    }

    public final String getAdUnitId(int sdkType) {
        // Null when no id is set for that SDK. AdBannerManager then loads nothing.
        return adUnitIds.get(sdkType);
    }
}
