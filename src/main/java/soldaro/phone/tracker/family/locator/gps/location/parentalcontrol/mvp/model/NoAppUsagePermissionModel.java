package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the screen shown when the child's phone lacks usage permission. It holds only the
 * context and intent that BaseActivity sets.
 */
public class NoAppUsagePermissionModel extends BaseModel {

    /**
     * Empty: the model holds no state of its own to load.
     */
    @Override
    public void loadData() {
    }
}
