/*
 * Banner slot holding an ad key, a placement name and two constraint layouts, with its type fixed
 * at 1.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

public final class ConstraintLayoutPair extends BannerSlotBase {
    public final int type;

    public ConstraintLayoutPair(AdKey adKey, String name, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.type = 1;
        this.adKey = adKey;
        this.placementName = name;
        // Weak references let the layouts be garbage-collected with their screen, so readers must
        // handle a null result from get().
        this.firstLayoutRef = new WeakReference<>(constraintLayout);
        this.secondLayoutRef = new WeakReference<>(constraintLayout2);
    }
}
