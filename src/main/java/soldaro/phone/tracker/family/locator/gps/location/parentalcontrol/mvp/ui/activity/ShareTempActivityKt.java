/*
 * Declares an empty final class with no members or behaviour.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

public final class ShareTempActivityKt {

}
