/*
 * Touch listener whose classId picks the handler: 0 goes to b.b and any other value goes to t7.a.
 * The chosen handler's boolean becomes onTouch's result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.t7;

public final class TouchListener implements View.OnTouchListener {
    public final int classId;

    public TouchListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return classId != 0 ? t7.a(view, event) : com.applovin.impl.adview.b.b(view, event);
    }
}
