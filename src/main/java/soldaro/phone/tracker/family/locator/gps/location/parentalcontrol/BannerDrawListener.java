/*
 * Draw-pass hook that, on every draw of the view tree it is registered with, asks the manager to
 * recheck visibility for one slot key and its container.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class BannerDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewGroup group;
    public final String tag;
    public final BannerAdManagerBase manager;

    public BannerDrawListener(BannerManager manager, String tag, ViewGroup group) {
        this.manager = manager;
        this.group = group;
        this.tag = tag;
    }

    @Override
    public final void onDraw() {
        manager.checkAndShow(this.group, this.tag);
    }
}
