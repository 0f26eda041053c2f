/*
 * Thread factory that delegates creation to the JDK default factory, wraps each task in an
 * IndexedRunnable that also receives this factory, and names threads "<prefix> Thread #n" from a
 * shared counter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory2 implements ThreadFactory {
    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicLong threadCount = new AtomicLong();
    @Nullable
    public final StrictMode.ThreadPolicy threadPolicy;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory2(String str, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = defaultFactory.newThread(new IndexedRunnable(9, this, runnable));
        String str = this.namePrefix;
        // getAndIncrement on the AtomicLong gives each thread a distinct number starting at 0,
        // even when threads are created concurrently.
        long andIncrement = this.threadCount.getAndIncrement();
        // Locale.ROOT keeps the number in ASCII digits whatever the device locale.
        newThread.setName(String.format(Locale.ROOT, "%s Thread #%d", str, Long.valueOf(andIncrement)));
        return newThread;
    }
}
