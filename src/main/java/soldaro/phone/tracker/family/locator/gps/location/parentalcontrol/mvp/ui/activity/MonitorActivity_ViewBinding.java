/*
 * Wires six views of the monitor screen to MonitorActivity.onViewClicked. Each view is looked up
 * by id in the given root, kept in a field, and given a click listener that passes the clicked
 * view on, so the activity tells the buttons apart by the view's id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class MonitorActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View getMoreMinuteView;
    public final View addView;
    public final View tapToListenView;
    public final View modeView;
    public final View stopView;

    @UiThread
    public MonitorActivity_ViewBinding(final MonitorActivity monitorActivity, View view) {
        // findRequiredView throws if the id is missing from the layout, naming the target method
        // in its message, so a layout without any of these six ids fails while the activity is
        // being bound.
        backView = Utils.findRequiredView(view, R.id.ivBack, "method 'onViewClicked'");
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the next main-loop
        // pass re-enables them, which filters out double taps.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        getMoreMinuteView = Utils.findRequiredView(view, R.id.tvGetMoreMinute, "method 'onViewClicked'");
        getMoreMinuteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        addView = Utils.findRequiredView(view, R.id.ivAdd, "method 'onViewClicked'");
        addView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        tapToListenView = Utils.findRequiredView(view, R.id.ivTapToListen, "method 'onViewClicked'");
        tapToListenView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        modeView = Utils.findRequiredView(view, R.id.ivMode, "method 'onViewClicked'");
        modeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        stopView = Utils.findRequiredView(view, R.id.ivStop, "method 'onViewClicked'");
        stopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Does nothing: the listeners stay on the views and the fields keep their references after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
