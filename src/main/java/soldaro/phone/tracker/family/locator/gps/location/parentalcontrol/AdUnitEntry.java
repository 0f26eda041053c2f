package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * One banner placement with its size type and whether it loads even when one is cached.
 */
public final class AdUnitEntry {
    public final AdPlacement placement;
    public final int adSizeType;
    public final boolean force;

    /**
     * With force true, the placement loads even if a banner for it is cached. adSizeType is kept
     * as given.
     */
    public AdUnitEntry(AdPlacement placement, int adSizeType, boolean force) {
        this.placement = placement;
        this.adSizeType = adSizeType;
        this.force = force;
    }
}
