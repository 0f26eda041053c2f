/*
 * Handles the granted, rejected and cancelled outcomes of a PermissionUtils permission request; on
 * grant it branches on CommonUtils.isLocationServiceEnabled.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionUtils;

class MapPermissionListener implements PermissionUtils.PermissionsResultListener {
    @Override
    public final void onGranted() {
        if (CommonUtils.isLocationServiceEnabled(null)) {
            throw null;
        } else {
            throw null;
        }
    }

    @Override
    public final void onRejected() {
        throw null;
    }

    @Override
    public final void onCancelled() {
        throw null;
    }
}
