/*
 * Wraps a Kotlin Function1 as LiveData's Observer so ParentListActivity can pass function objects
 * to observe. onChanged hands each emitted value straight to the function. getFunctionDelegate
 * exposes the same function for the equality check.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

/**
 * Adapts a Function1 to LiveData's Observer; equality and hash go by the wrapped function.
 */
final class ParentListObserver implements Observer, FunctionAdapter {
  public final Function1 function;

  public ParentListObserver(Function1 function) {
    this.function = function;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    // Example: two wrappers around the same Function1 instance are equal; a wrapper is never equal
    // to a plain Observer that is not a FunctionAdapter.
    if (obj instanceof Observer && obj instanceof FunctionAdapter) {
      result = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }
    return result;
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final int hashCode() {
    // Hashing the wrapped function keeps hashCode consistent with equals.
    return function.hashCode();
  }

  @Override
  public final void onChanged(Object p0) {
    this.function.invoke(p0);
  }
}
