/*
 * Detects the soft keyboard opening and closing by reading the window's visible display height on
 * every global layout pass and comparing it with the last accepted height.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class SoftKeyBoardListener {

    public OnSoftKeyBoardChangeListener listener;
    public final View decorView;
    public int previousHeight;

    public SoftKeyBoardListener(Window window) {
					decorView = window.getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int currentHeight = r.height();
                // The first pass only records a baseline; a height of zero keeps it at zero, so
                // the next pass records the baseline again.
                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;
                }

																if (previousHeight == currentHeight) return;
                // Only jumps over 200 pixels count: going from 2000 to 1200 reports a keyboard
                // height of 800, while a change of 200 or less leaves previousHeight alone, so
                // small steps add up until they pass 200.
                if (previousHeight - currentHeight > 200) {
                    // With no listener set, the event is dropped but the baseline still moves to
                    // the new height.
                    if (listener != null) listener.onKeyboardShown(previousHeight - currentHeight);
                    previousHeight = currentHeight;
                } else if (currentHeight - previousHeight > 200) {
                    if (listener != null) listener.onKeyboardHidden();
                    previousHeight = currentHeight;
                }
            }
        });
    }

    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }
}
