/*
 * Marker interface: an AdEventListener2 typed to NativeAdResult that adds no methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface PlayerStateSource extends AdEventListener2<NativeAdResult> {
}
