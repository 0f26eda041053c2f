/*
 * Receives either one typed result, or an int code with a message.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback;

public interface SimpleResponseCallback<T>
{
    void onError(int i, String s);

    void onSuccess(T t);
}
