/*
 * Same contract as OkHttpResponseCallback; declares no methods of its own.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback;

public interface OkHttpUploadCallback<T> extends OkHttpResponseCallback<T>
{
}
