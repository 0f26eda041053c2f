/*
 * Binds ParentSetUpSuccessfullyModel and ParentSetUpSuccessfullyActivity through BasePresenter and
 * implements the contract's Presenter interface, adding no behaviour of its own.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.ParentSetUpSuccessfullyContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.ParentSetUpSuccessfullyModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ParentSetUpSuccessfullyActivity;

public class ParentSetUpSuccessfullyPresenter extends BasePresenter<ParentSetUpSuccessfullyModel, ParentSetUpSuccessfullyActivity> implements ParentSetUpSuccessfullyContract.Presenter {

    /**
     * The override has an empty body, so a call here does nothing.
     */
    @Override
    public final void initFenceState() {
    }

}
