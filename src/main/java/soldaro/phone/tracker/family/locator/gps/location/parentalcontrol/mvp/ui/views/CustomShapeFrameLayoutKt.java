/*
 * Converts dp to pixels by multiplying by the display density, without rounding; for example, 15dp
 * at density 3 gives 45px.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShapeFrameLayoutKt {
    public static final float dpToPx(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().density * f;
    }
}
