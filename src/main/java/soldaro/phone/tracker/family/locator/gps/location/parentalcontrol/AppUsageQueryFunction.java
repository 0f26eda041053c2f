/*
 * A three-argument function over untyped Objects that returns an AppUsageQueryBean and may throw
 * any Throwable.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.AppUsageQueryBean;

@FunctionalInterface
public interface AppUsageQueryFunction<T1, T2, T3, R> {
  AppUsageQueryBean apply(Object first, Object second, Object third) throws Throwable;
}
