/*
 * Handles taps on the fence list. Each tap logs an analytics event, stores the tapped FenceEntity
 * in the settings presenter's static holder, and opens FenceSettingActivity from the list
 * activity's context. The value is set first, so it is already in the holder when the new screen
 * starts.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceListActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;

public final class FenceActionListener implements OnItemClickListener {
    public final FenceListActivity activity;

    public FenceActionListener(FenceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int pos, Object bean) {
        FenceEntity editBean = (FenceEntity)bean;
        int defaultId = FenceListActivity.defaultId;
        FenceListActivity activity = this.activity;
        // Throws if the activity field is null, before the event is logged or anything is opened.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AnalyticsTracker.logEvent("geofence_page_click", "edit_geofence");
        // Hand the tapped fence to the settings screen before opening it
        FenceSettingPresenter.fenceEntityHolder.setValue(editBean);
        activity.startActivity(new Intent(activity.context, FenceSettingActivity.class));
    }
}
