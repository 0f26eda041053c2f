/*
 * One-time layout listener for a MessageDialog. For list type 2, once layout finishes, it focuses
 * the RecyclerView and scrolls to the builder's selected index.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.ViewTreeObserver;

public final class ScrollToPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MessageDialog owner;

    @Override
    public final void onGlobalLayout() {
        MessageDialog d = this.owner;
        // Removed first so that it fires only once, whichever branch follows.
        d.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int mode = d.listType;
        // Type 3 passes this check but then does nothing.
        if ((mode == 2 || mode == 3)) {
            if (mode == 2) {
                int scrollIdx = d.builder.selectedIndex;
                // A negative index means no scroll is done.
                if (scrollIdx < 0) {
                    return;
                }
                // Posted so the scroll runs after the current layout pass has finished.
                d.recyclerView.post(new Runnable() {
                    @Override
                    public final void run() {
                        ScrollToPositionListener sc = ScrollToPositionListener.this;
                        sc.owner.recyclerView.requestFocus();
                        sc.owner.builder.layoutManager.scrollToPosition(scrollIdx);
                    }
                });
            }
        }
    }

    public ScrollToPositionListener(final MessageDialog owner) {
        super();
        this.owner = owner;
    }
}
