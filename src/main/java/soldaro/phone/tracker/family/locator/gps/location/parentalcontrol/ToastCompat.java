/*
 * Shows a custom view by driving a Toast's internal handler directly. setView finds the handler,
 * its show and hide methods, its window parameters and its view field by reflection; show and hide
 * then invoke those methods. setSize must be called before setView, because width and height are
 * copied into the window parameters only there. setPosition applies a fixed gravity value with the
 * x and y offsets.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ToastCompat extends AdStrategy {
    public final Toast toast;
    public int width;
    public int height;
    public Object toastTn;
    public Method showMethod;
    public Method hideMethod;

    public ToastCompat(Context context) {
        this.toast = new Toast(context);
    }

    @Override
    public final void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void setView(View view) {
        toast.setView(view);

        // Reach into the toast's hidden handler to show and hide it directly
        try {
            // Each lookup uses a private field or method name; if any fails, the remaining steps
            // are skipped and the exception is only printed.
            Field field = this.toast.getClass().getDeclaredField("mTN");
            field.setAccessible(true);
            Object tn = field.get(toast);

            toastTn = tn;
            showMethod = tn.getClass().getMethod("show");
            hideMethod = toastTn.getClass().getMethod("hide");

            field = toastTn.getClass().getDeclaredField("mParams");
            field.setAccessible(true);
            Object paramsValue = field.get(toastTn);
            WindowManager.LayoutParams params;
            params = (WindowManager.LayoutParams) paramsValue;
            // These assignments replace the existing flags, size and window animations outright
            // rather than combining with them.
            params.flags = 40;
            params.width = width;
            params.height = height;
            params.windowAnimations = 0;

            field = toastTn.getClass().getDeclaredField("mNextView");
            field.setAccessible(true);
            // The handler is given the toast's own view to display.
            field.set(toastTn, this.toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setPosition(int x, int y) {
        this.toast.setGravity(8388659, x, y);
    }

    @Override
    public final void show() {
        try {
            // If setView never found the method, showMethod is null and the resulting exception is
            // caught and printed, so nothing shows; hide behaves the same way.
            showMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void hide() {
        try {
            hideMethod.invoke(toastTn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
