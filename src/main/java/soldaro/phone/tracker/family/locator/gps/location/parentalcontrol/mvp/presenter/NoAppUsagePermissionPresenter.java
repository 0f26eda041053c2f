package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.NoAppUsagePermissionContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.NoAppUsagePermissionModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.NoAppUsagePermissionActivity;

/**
 * Presenter of the screen shown when the child's phone lacks usage permission. The screen only
 * shows a help guide and a way back, so it loads nothing.
 */
public class NoAppUsagePermissionPresenter extends BasePresenter<NoAppUsagePermissionModel, NoAppUsagePermissionActivity> implements NoAppUsagePermissionContract.Presenter {

    /**
     * The hook is empty because the guide and back action need no data from the presenter.
     */
    @Override
    public final void initFenceState() {
    }
}
