/*
 * Click listener that runs the action of its ActionDebouncer only when more than 600 ms have
 * passed since that debouncer last ran it, measured on the elapsed-realtime clock.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final ActionDebouncer debouncer;

    @Override
    public final void onClick(View view) {
        ActionDebouncer actionDebouncer = this.debouncer;
        Intrinsics.checkNotNullParameter(actionDebouncer, "$actionDebouncer");
        long currentTime = SystemClock.elapsedRealtime();
        // Example: a run at 1000 ms blocks clicks up to 1600 ms, and a click at 1601 ms runs and
        // moves lastActionTime.
        if (currentTime - actionDebouncer.lastActionTime > 600L) {
            actionDebouncer.lastActionTime = currentTime;
            actionDebouncer.action.invoke();
        }
    }

    public DebouncedClickListener(ActionDebouncer debouncer) {
        this.debouncer = debouncer;
    }
}
