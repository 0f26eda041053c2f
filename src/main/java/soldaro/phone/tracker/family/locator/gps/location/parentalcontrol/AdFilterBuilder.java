package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The second interstitial placement of a request chain.
 */
public final class AdFilterBuilder {
    /**
     * Null until the caller sets it.
     */
    public AdPlacement placement = null;
}
