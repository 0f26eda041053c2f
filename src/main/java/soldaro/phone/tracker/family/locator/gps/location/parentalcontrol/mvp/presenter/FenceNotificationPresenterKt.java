/*
 * Declares an empty final class that has no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

public final class FenceNotificationPresenterKt {}
