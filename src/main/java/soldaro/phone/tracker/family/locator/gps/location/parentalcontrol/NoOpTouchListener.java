package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that does nothing and does not consume the event, so clicks still reach the
 * view's click listener.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true would consume the touch, and the view would lose its click and
        // long-press.
        return false;
    }
}
