package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewExtKt {
	public static final void setDebouncedClickListener(View $this$setDebouncedClickListener, Function0<Unit> action) {
		Intrinsics.checkNotNullParameter(action, "action");
		// Each call makes a new debouncer, so views never share one 600 ms window.
		ActionDebouncer actionDebouncer = new ActionDebouncer(action);
		$this$setDebouncedClickListener.setOnClickListener(new DebouncedClickListener(actionDebouncer));
	}

	public static final void setVisible(View $this$visible, boolean isVisible) {
		// GONE rather than INVISIBLE, so a hidden view takes no layout space.
		$this$visible.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}
}
