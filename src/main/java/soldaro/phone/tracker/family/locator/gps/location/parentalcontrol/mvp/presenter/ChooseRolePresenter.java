/*
 * Presenter for the role-choice screen that has no startup work: initFenceState is empty, and the
 * Companion holder has only a private constructor and no members.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.ChooseRoleModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ChooseRoleActivity;

public final class ChooseRolePresenter extends BasePresenter<ChooseRoleModel, ChooseRoleActivity> {

    public static final Companion Companion = new Companion();

    /**
     * Left empty, so initialising this presenter changes no state.
     */
    @Override
    public final void initFenceState() {

    }

    public static final class Companion {
        private Companion() {
        }

    }
}
