package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.MonitorModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MonitorActivity;

/**
 * Presenter of the sounds-around (monitor) screen. The listening budget lives in
 * SoundCountDownManager, so it loads nothing.
 */
public class MonitorPresenter extends BasePresenter<MonitorModel, MonitorActivity> {

    /**
     * The hook is empty; the screen's timing comes from SoundCountDownManager.
     */
    @Override
    public final void initFenceState() {
    }
}
