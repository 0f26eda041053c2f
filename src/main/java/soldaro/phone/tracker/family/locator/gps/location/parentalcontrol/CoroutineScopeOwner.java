/*
 * Marker interface that adds no members of its own to BannerCallback.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface CoroutineScopeOwner extends BannerCallback {
}
