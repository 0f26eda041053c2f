/*
 * Abstract subclass of CallbackBase that adds no members of its own.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class AbstractCallbackBase extends CallbackBase {
}
