/*
 * Thread factory that passes each task, with the one stored name, to xp.a and returns the thread
 * it gives back.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return com.applovin.impl.xp.a(runnable, this.threadName);
    }
}
