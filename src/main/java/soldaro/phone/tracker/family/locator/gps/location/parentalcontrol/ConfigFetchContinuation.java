/*
 * Task continuation that passes the finished task, together with the fetch time and parameter map
 * captured at construction, to the config object's c method and returns that result unchanged.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class ConfigFetchContinuation implements Continuation {
    public final com.google.firebase.remoteconfig.internal.b config;
    public final long fetchTime;
    public final Map params;

    public ConfigFetchContinuation(com.google.firebase.remoteconfig.internal.b config, long fetchTime, HashMap params) {
        this.config = config;
        this.fetchTime = fetchTime;
        this.params = params;
    }

    @Override
    public final Object then(Task task) {
        return this.config.c(this.fetchTime, task, this.params);
    }
}
