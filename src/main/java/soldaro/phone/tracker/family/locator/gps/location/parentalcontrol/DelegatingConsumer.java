/*
 * Adapts one Consumer callback to two targets, chosen by an int. Mode 0 casts the target to
 * FragmentActivity and the value to Intent and passes both to FragmentActivity.i. Every other mode
 * casts them to FragmentManager and PictureInPictureModeChangedInfo and calls FragmentManager.b.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Intent;

import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class DelegatingConsumer implements Consumer {
    public final int mode;
    public final Object target;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            // If mode does not match the runtime types of target or obj, the casts throw
            // ClassCastException.
            case 0:
                FragmentActivity.i((FragmentActivity) target, (Intent) obj);
                return;
            default:
                FragmentManager.b((FragmentManager) target, (PictureInPictureModeChangedInfo) obj);
                return;
        }
    }

    public DelegatingConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
}
