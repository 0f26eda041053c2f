/*
 * Wraps a Kotlin one-argument function so it can be registered as a LiveData Observer. Each value
 * change is passed straight to the function, and the wrapped function also decides equality and
 * hashing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

    public ObserverFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        boolean sameDelegate = false;
        // Adapters are equal only when the other object is also an Observer FunctionAdapter with
        // an equal delegate, so wrapping the same function twice yields equal observers.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            if (Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) ) {
                sameDelegate = true;
            }
            if (sameDelegate) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the delegate, so adapters that equals treats as equal also hash alike.
        return this.function.hashCode();
    }
}
