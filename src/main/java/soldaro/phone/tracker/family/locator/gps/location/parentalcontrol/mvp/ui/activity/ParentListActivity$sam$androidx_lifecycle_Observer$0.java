package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Checks;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Func1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FunctionHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FunctionType;

/**
 * Adapts a Func1 to LiveData's Observer; equality and hash go by the wrapped function.
 */
final class ParentListActivity$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionHolder {
  public final Func1 function;

  public ParentListActivity$sam$androidx_lifecycle_Observer$0(Func1 function) {
    this.function = function;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    // Only other Observer wrappers that expose a function can be equal, and only when they wrap
    // the same function.
    if (obj instanceof Observer && obj instanceof FunctionHolder) {
      result = Checks.isEqual(function, ((FunctionHolder) obj).getFunctionDelegate());
    }
    return result;
  }

  @Override
  public final FunctionType<?> getFunctionDelegate() {
    return function;
  }

  @Override
  public final int hashCode() {
    // Hash comes from the function, in step with equals.
    return function.hashCode();
  }

  @Override
  public final void onChanged(Object p0) {
    // Every LiveData change, null included, is forwarded unchanged to the function.
    this.function.invoke(p0);
  }
}
