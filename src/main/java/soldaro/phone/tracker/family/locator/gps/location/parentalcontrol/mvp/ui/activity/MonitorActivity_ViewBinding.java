package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

/**
 * Looks up the six monitor controls in the given root view and routes every click to
 * MonitorActivity.onViewClicked. That method receives the clicked view, so one handler serves all
 * six controls.
 */
public class MonitorActivity_ViewBinding implements Unbinder {
    public final View backView;
    public final View getMoreMinuteView;
    public final View addView;
    public final View tapToListenView;
    public final View modeView;
    public final View stopView;

    /**
     * Runs on the UI thread because it looks up views and attaches listeners to them. Each view is
     * kept in a final field for the life of this binding.
     */
    @UiThread
    public MonitorActivity_ViewBinding(final MonitorActivity monitorActivity, View view) {
        backView = ViewFinder.findView(view, R.id.ivBack);
        // All six listeners share one shape; a new control needs its own lookup and listener added
        // in the same way.
        backView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        getMoreMinuteView = ViewFinder.findView(view, R.id.tvGetMoreMinute);
        getMoreMinuteView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        addView = ViewFinder.findView(view, R.id.ivAdd);
        addView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        tapToListenView = ViewFinder.findView(view, R.id.ivTapToListen);
        tapToListenView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        modeView = ViewFinder.findView(view, R.id.ivMode);
        modeView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
        stopView = ViewFinder.findView(view, R.id.ivStop);
        stopView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View clickedView) {
                monitorActivity.onViewClicked(clickedView);
            }
        });
    }
}
