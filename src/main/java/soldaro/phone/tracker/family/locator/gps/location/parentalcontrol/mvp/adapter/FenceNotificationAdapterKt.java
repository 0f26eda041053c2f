/*
 * Declares an empty final class that holds no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

public final class FenceNotificationAdapterKt {
}
