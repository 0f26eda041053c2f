package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;

/**
 * The banner placements of a request chain, whether they load on their own and are cached.
 */
public final class AdSetupBuilder {
    /**
     * Starts empty, and both flags start false.
     */
    public final ArrayList<AdUnitEntry> units = new ArrayList<>();
    public boolean autoLoad = false;
    public boolean cacheEnabled = false;
}
