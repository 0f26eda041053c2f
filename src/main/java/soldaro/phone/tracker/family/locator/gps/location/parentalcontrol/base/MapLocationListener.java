/*
 * Listens for MyLocationManager's coordinate and failure callbacks; each callback first checks
 * CommonUtils.isContextAlive.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.gps.MyLocationManager;

class MapLocationListener implements MyLocationManager.OnMyLocationListener {
    @Override
    public final void onCoordinates(double latitude, double longitude) {
        if (CommonUtils.isContextAlive(null)) {
            throw null;
        }
    }

    @Override
    public final void onLocationFailed() {
        if (CommonUtils.isContextAlive(null)) {
            throw null;
        }
    }

    public MapLocationListener() {
        throw null;
    }
}
