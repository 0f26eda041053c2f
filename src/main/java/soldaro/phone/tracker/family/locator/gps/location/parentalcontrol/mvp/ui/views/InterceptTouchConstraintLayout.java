/*
 * Claims every touch event for itself: onInterceptTouchEvent always returns true, so child views
 * receive no touches, and each gesture is handled by this layout's own onTouchEvent.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class InterceptTouchConstraintLayout extends ConstraintLayout {
    public InterceptTouchConstraintLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
