/*
 * Connects the back, refresh and download views of the app usage detail screen to debounced
 * listeners that all call the activity's onViewClicked, which switches on the view id. unbind
 * removes the three listeners.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class AppUsageDetailsActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View refreshView;
    public final View downloadView;

    @UiThread
    public AppUsageDetailsActivity_ViewBinding(AppUsageDetailsActivity target, View source) {
        // findRequiredView fails with an exception when the layout has no view with this id, so
        // every id listed here must exist in the layout.
        backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backView.setOnClickListener(new UsageDetailsBackClick(target));
        refreshView = Utils.findRequiredView(source, R.id.ivRefresh, "method 'onViewClicked'");
        refreshView.setOnClickListener(new UsageDetailsRefreshClick(target));
        downloadView = Utils.findRequiredView(source, R.id.btnDownload, "method 'onViewClicked'");
        downloadView.setOnClickListener(new UsageDetailsDownloadClick(target));
    }

    @Override
    public void unbind() {
        // Clearing the listeners drops their references to the activity, so clicks after unbind do
        // nothing.
        backView.setOnClickListener(null);
        refreshView.setOnClickListener(null);
        downloadView.setOnClickListener(null);
    }
}
