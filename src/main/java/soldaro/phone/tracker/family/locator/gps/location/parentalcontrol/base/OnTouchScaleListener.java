/*
 * Touch listener that scales a view, and any views in children, to scale while pressed and
 * restores them to full size on release or cancel.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class OnTouchScaleListener implements View.OnTouchListener {

    /**
     * 0.96 shrinks a pressed view to 96 percent of its size.
     */
    public float scale = 0.96f;
    /**
     * Extra views that scale together with the touched view; they must be added before touches
     * arrive.
     */
    public final ArrayList<View> children = new ArrayList<>();

    public OnTouchScaleListener() {
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                v.setScaleX(this.scale);
                v.setScaleY(this.scale);
                for (View child : this.children) {
                    child.setScaleX(this.scale);
                    child.setScaleY(this.scale);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                v.setScaleX(1F);
                v.setScaleY(1F);
                for (View child : this.children) {
                    child.setScaleX(1F);
                    child.setScaleY(1F);
                }
                break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }

    // Variant that enlarges the view while pressed
    public OnTouchScaleListener(int variant) {
        // 1.1 enlarges a pressed view by 10 percent, whatever int is passed.
        scale = 1.1F;
    }
}
