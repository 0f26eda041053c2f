package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the sounds-around (monitor) screen. It holds only the context and intent that
 * BaseActivity sets.
 */
public class MonitorModel extends BaseModel {

    /**
     * Nothing to read, so calling this again has no effect.
     */
    @Override
    public void loadData() {
    }
}
