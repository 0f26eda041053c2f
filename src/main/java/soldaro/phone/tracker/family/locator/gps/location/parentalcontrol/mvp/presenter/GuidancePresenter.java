/*
 * Binds GuidanceModel to GuidanceActivity through BasePresenter; its initFenceState hook is empty,
 * so setting it up starts no work and keeps no state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.GuidanceModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.GuidanceActivity;

public class GuidancePresenter extends BasePresenter<GuidanceModel, GuidanceActivity> {

    @Override
    public final void initFenceState() {

    }
}
