/*
 * Adds start and finish hooks to the success and error callbacks.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback;

public interface OkHttpResponseCallback<T> extends SimpleResponseCallback<T>
{
    void onFinish();

    void onStart();
}
