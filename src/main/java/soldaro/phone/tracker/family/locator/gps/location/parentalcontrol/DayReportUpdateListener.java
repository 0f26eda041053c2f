package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.animation.ValueAnimator;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views.DayReportView;

/**
 * Grows the day chart's bars: each frame of the animator raises the view's usage cap to the
 * animated value and redraws, so the bars rise from 0 to their full height.
 */
public final class DayReportUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DayReportView view;

    public DayReportUpdateListener(DayReportView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must give Float values; any other value type makes this cast throw.
        view.usageCap = (Float) animation.getAnimatedValue();
        // Schedules a redraw with the new cap.
        view.invalidate();
    }
}
