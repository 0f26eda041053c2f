/*
 * Placement loader that accepts only interstitial or app-open placements; all other behavior comes
 * from PlacementLoaderBase.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

public final class PlacementAdLoader extends PlacementLoaderBase {
    public PlacementAdLoader(Context context) {
        super(context);
    }

    @Override
    public boolean isValidAdTypeForPlacement(AdPlacement placement) {
        return placement.isInterstitial() || placement.isAppOpen();
    }
}
