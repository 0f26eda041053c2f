package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Applies the cutout mode once the decor view is attached, when its insets tell whether the
 * display has a cutout.
 */
public final class CutoutAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public CutoutAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Root insets are read only once the view is attached. Without a cutout, the mode is left
        // as it is.
        if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayCutoutHelper.applyCutoutMode(attributes);
            // The changed attributes are set back on the window so that it applies them.
            window.setAttributes(attributes);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
