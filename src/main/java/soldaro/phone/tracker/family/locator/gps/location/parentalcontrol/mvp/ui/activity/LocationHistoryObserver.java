/*
 * Turns a Kotlin one-argument function into a LiveData Observer that forwards each new value to
 * that function and discards what it returns.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class LocationHistoryObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LocationHistoryObserver(Function1 function) {
        this.function = function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Two wrappers count as equal when the other is also an Observer and FunctionAdapter around an
     * equal function, and hashCode follows the same function to match.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.function, (Object) ((FunctionAdapter) other).getFunctionDelegate());
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
