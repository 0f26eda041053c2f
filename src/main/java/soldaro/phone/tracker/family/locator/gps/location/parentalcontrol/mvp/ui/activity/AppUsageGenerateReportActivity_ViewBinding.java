/*
 * Connects the back and refresh views of the report loading screen to debounced listeners that
 * both call the activity's onViewClicked, which tells them apart by view id. unbind removes both
 * listeners.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class AppUsageGenerateReportActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View refreshView;

    @UiThread
    public AppUsageGenerateReportActivity_ViewBinding(AppUsageGenerateReportActivity target, View source) {
        // findRequiredView throws an exception when the layout lacks the id, so both ids must be
        // present in the layout.
        backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backView.setOnClickListener(new GenerateReportBackClick(target));
        refreshView = Utils.findRequiredView(source, R.id.btnRefresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new GenerateReportRefreshClick(target));
    }

    @Override
    public void unbind() {
        // Removing the listeners drops their references to the activity, so later clicks are
        // ignored.
        backView.setOnClickListener(null);
        refreshView.setOnClickListener(null);
    }
}
