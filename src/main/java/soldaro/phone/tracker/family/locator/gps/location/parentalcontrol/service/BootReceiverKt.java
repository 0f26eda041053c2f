/*
 * Empty holder class with no members; nothing in it runs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.service;

public final class BootReceiverKt {
}
