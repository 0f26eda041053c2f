/*
 * Member-less final class; it declares no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class EmptyStub {}
