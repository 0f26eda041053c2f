package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the fence setting screen; the fence being edited comes through FenceSettingPresenter.fenceEntityHolder. It holds only the context and intent that BaseActivity sets.
 */
public class FenceSettingModel extends BaseModel {

    /**
     * Nothing to load; calling it any number of times leaves the model unchanged.
     */
    @Override
    public void loadData() {
    }
}
