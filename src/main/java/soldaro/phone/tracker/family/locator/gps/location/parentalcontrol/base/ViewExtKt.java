/*
 * View helpers: one wraps an action in a new ActionDebouncer so rapid clicks on that view run it
 * at most once per 600 ms window, the other maps a boolean to VISIBLE or GONE.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewExtKt {
	public static final void setDebouncedClickListener(View view, Function0<Unit> action) {
		Intrinsics.checkNotNullParameter(action, "action");
		ActionDebouncer actionDebouncer = new ActionDebouncer(action);
		view.setOnClickListener(new DebouncedClickListener(actionDebouncer));
	}

	public static final void setVisible(View view, boolean isVisible) {
		// GONE, not INVISIBLE, so a hidden view takes no layout space.
		view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
