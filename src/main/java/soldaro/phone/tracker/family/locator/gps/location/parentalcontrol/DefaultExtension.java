/*
 * Gives BaseExtension a concrete subclass that adds nothing of its own.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public class DefaultExtension extends BaseExtension {
}
