package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The interstitial placement of a request chain and its ad format.
 */
public final class AdRequestBuilder {
    public AdPlacement placement = null;
    /**
     * The format code as given. 0 when the caller sets none.
     */
    public int format = 0;
}
