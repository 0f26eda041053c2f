/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, and onChanged passes each new
 * value to that function. Equality and hashCode follow the wrapped function, so two adapters
 * around the same function count as the same observer.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class ShareTempObserver implements Observer, FunctionAdapter {
	public final Function1 function;

	public ShareTempObserver(Function1 function) {
		Intrinsics.checkNotNullParameter(function, "function");
		this.function = function;
	}

	@Override
	public final boolean equals(Object o) {
		boolean result = false;
		// Another observer that is also a FunctionAdapter compares by its delegate, while a plain
		// observer never matches.
		if (o instanceof Observer && o instanceof FunctionAdapter) {
			Function functionDelegate = ((FunctionAdapter) o).getFunctionDelegate();
			result = Intrinsics.areEqual(function, functionDelegate);
		}
		return result;
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return function;
	}

	@Override
	public final int hashCode() {
		return function.hashCode();
	}

	@Override // androidx.lifecycle.Observer
	public final void onChanged(Object obj) {
		function.invoke(obj);
	}
}
