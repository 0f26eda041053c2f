/*
 * Adapts a Kotlin one-argument function into an androidx LiveData Observer. Each value passed to
 * onChanged goes unchanged to the wrapped function. Equality and the hash code both come from that
 * function, so two wrappers around the same function compare equal and hash alike.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FenceListObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FenceListObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // The other object must be both an Observer and a FunctionAdapter, and areEqual also
        // accepts null delegates.
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
