/*
 * One-time pre-draw check of whether a WebView's scaled content is taller than its measured
 * height. If it is taller, the work is handed to the MDRootLayout's b method; otherwise the
 * layout's g and h flags are cleared as selected by checkWidth and checkHeight. The listener
 * removes itself after the first pass in which the view has a height.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.afollestad.materialdialogs.internal.MDRootLayout;

public final class LayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final boolean checkWidth;
    public final boolean checkHeight;
    public final MDRootLayout layout;
    public final View view;

    @Override
    public final boolean onPreDraw() {
        View v = this.view;
        // A height of 0 means the view is not measured yet; the listener stays registered and lets
        // the draw go on.
        if (v.getMeasuredHeight() == 0) {
            return true;
        }
        WebView view = (WebView)v;
        int k = MDRootLayout.w;
        // Content height times scale gives pixels: for example, 1000 × 1.5 = 1500, which is more
        // than a 1200 measured height, so flag is true.
        boolean flag = (float)view.getMeasuredHeight() < (float)view.getContentHeight() * view.getScale();
        boolean checkHeight = this.checkHeight;
        boolean checkWidth = this.checkWidth;
        MDRootLayout layout = this.layout;
        if (!flag) {
            if (checkWidth) {
                layout.g = false;
            }
            if (checkHeight) {
                layout.h = false;
            }
        } else {
            layout.b((ViewGroup)v, checkWidth, checkHeight);
        }
        // Removed only after a measured pass, so the check runs exactly once.
        v.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }

    public LayoutPreDrawListener(MDRootLayout layout, View view, boolean checkWidth) {
        this.layout = layout;
        this.view = view;
        this.checkWidth = checkWidth;
        // This constructor always sets checkHeight to true.
        this.checkHeight = true;
    }
}
