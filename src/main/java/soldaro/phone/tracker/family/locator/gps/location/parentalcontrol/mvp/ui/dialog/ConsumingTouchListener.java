/*
 * Reports every touch as handled, so a view given this listener never runs its own touch handling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

class ConsumingTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 消耗touch事件，不传递下去
        return true;
    }
}
