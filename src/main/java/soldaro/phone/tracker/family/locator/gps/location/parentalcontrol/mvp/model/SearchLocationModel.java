package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the place search screen. It holds only the context and intent that BaseActivity sets.
 */
public class SearchLocationModel extends BaseModel {

    /**
     * Nothing to read; the model holds no fields.
     */
    @Override
    public void loadData() {
    }
}
