/*
 * Response callback fixed to String results; implements none of the methods itself.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback;

public abstract class StringResponseCallback implements OkHttpResponseCallback<String>
{
}
