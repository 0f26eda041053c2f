/*
 * Delivers start, finish, error and success notifications to an optional callback. Each method
 * returns at once when the callback is null. Otherwise it wraps the single call in a Callable and
 * hands it to TaskExecutor.call with TaskExecutor.executor, instead of invoking the callback on
 * the caller's stack.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.helper;

import java.util.concurrent.Callable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TaskExecutor;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

public class CallbackHelper
{
    public static void notifyError(final SimpleResponseCallback callback, final int code, final String msg)
    {
        if (callback == null)
            return;
        // The Callable returns null because only the callback's side effect matters.
        TaskExecutor.call(new Callable<Object>()
        {
            @Override
            public final Object call()
            {
                callback.onError(code, msg);
                return null;
            }
        }, TaskExecutor.executor);
    }

    public static void notifyFinish(final OkHttpResponseCallback callback)
    {
        if (callback == null)
            return;

        TaskExecutor.call(new Callable<Object>()
        {
            @Override
            public final Object call()
            {
                callback.onFinish();
                return null;
            }
        }, TaskExecutor.executor);
    }

    public static void notifyStart(final OkHttpResponseCallback callback)
    {
        if (callback == null)
            return;

        TaskExecutor.call(new Callable<Object>()
        {
            @Override
            public final Object call()
            {
                callback.onStart();
                return null;
            }
        }, TaskExecutor.executor);
    }

    public static <T> void notifySuccess(final SimpleResponseCallback<T> callback, final T result)
    {
        if (callback == null)
            return;

        TaskExecutor.call(new Callable<Object>()
        {
            @Override
            public final Object call()
            {
                // Only onSuccess is guarded, so an exception thrown by the success handler is
                // printed instead of escaping the Callable; the other three notifications let
                // exceptions propagate.
                try
                {
                    callback.onSuccess(result);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return null;
            }
        }, TaskExecutor.executor);
    }
}
