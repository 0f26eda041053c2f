package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * A loaded ad as the ad layer hands it to the screens: the ad unit (or placement) id it was loaded
 * for and the SDK's ad object.
 */
public class AdData {
    public final String adUnitId;
    /**
     * For banners this is the AdView or Unity BannerView itself.
     */
    public final Object ad;

    public AdData(String adUnitId, Object ad) {
        this.adUnitId = adUnitId;
        this.ad = ad;
    }
}
