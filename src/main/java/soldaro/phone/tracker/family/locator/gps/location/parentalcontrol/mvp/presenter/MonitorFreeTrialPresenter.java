package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.MonitorFreeTrialModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MonitorFreeTrailActivity;

/**
 * Presenter of the sounds-around free trial screen. The screen only leads on to the monitor, so it
 * loads nothing.
 */
public class MonitorFreeTrialPresenter extends BasePresenter<MonitorFreeTrialModel, MonitorFreeTrailActivity> {

    /**
     * The hook is empty because this screen keeps no state in the presenter.
     */
    @Override
    public final void initFenceState() {
    }
}
