/*
 * Builds four AdPlacement values once, when the class loads, and exposes them as static finals
 * that AdInitConfigManager and AdHelper read. Each placement maps integer keys to strings: the
 * open-app placement fills only key 1, while the two interstitial placements and the banner
 * placement fill keys 1 and 4.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdPlacement;

public class AdConfig {
    public static final AdPlacement openAppPlacement;
    public static final AdPlacement interEnterPlacement;
    public static final AdPlacement interOtherPlacement;
    public static final AdPlacement adaptiveBannerPlacement;

    static {
        AdPlacement placement = new AdPlacement();
        placement.put(1, "YOUR_OPEN_APP_AD_UNIT_ID");
        openAppPlacement = placement;
        AdPlacement placement2 = new AdPlacement();
        placement2.put(1, "YOUR_INTER_ENTER_AD_UNIT_ID");
        placement2.put(4, "Parent_Inter_B_Enter");
        interEnterPlacement = placement2;
        AdPlacement placement3 = new AdPlacement();
        placement3.put(1, "YOUR_INTER_OTHER_AD_UNIT_ID");
        placement3.put(4, "Parent_Inter_B_Other");
        interOtherPlacement = placement3;
        AdPlacement placement4 = new AdPlacement();
        placement4.put(1, "YOUR_ADAPTIVE_BANNER_AD_UNIT_ID");
        placement4.put(4, "Parent_Adaptive_B_All");
        adaptiveBannerPlacement = placement4;
    }
}
