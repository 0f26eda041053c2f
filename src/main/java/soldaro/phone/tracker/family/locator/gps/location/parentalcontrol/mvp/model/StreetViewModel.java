package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the street view screen; its presenter reads the intent itself. It holds only the context and intent that BaseActivity sets.
 */
public class StreetViewModel extends BaseModel {

    /**
     * Empty: the model holds no state of its own to load.
     */
    @Override
    public void loadData() {
    }
}
