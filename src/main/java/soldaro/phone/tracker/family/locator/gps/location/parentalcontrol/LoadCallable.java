/*
 * A Callable that holds a Context, a name and a key until an executor runs it. It then calls
 * StreamUtils.load with them, returns that result and lets its exceptions propagate to the caller
 * of call.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final String key;
    public final Context context;
    public final String name;

    public LoadCallable(Context context, String str, String str2) {
        this.context = context;
        this.name = str;
        this.key = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return StreamUtils.load(this.context, this.name, this.key);
    }
}
