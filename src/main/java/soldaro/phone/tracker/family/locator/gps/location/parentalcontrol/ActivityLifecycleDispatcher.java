/*
 * Forwards every Android activity lifecycle callback to each LifecycleTracker in a shared
 * AppLifecycle, and uses counters in that object to spot app-wide changes. Created, started and
 * resumed events raise createdCount, startedCount and resumedCount. When a count goes from 0 to 1
 * while the matching allDestroyed, allStopped or allPaused flag is set, the flag is cleared, each
 * non-null AppStateListener is told, and the static AppLifecycle.state becomes 0, 1 or 2.
 * Destroyed and stopped events lower their counts and hand over to AppLifecycle's checks. Paused
 * lowers resumedCount and, at zero, schedules pauseRunnable after 700 ms, which a quick resume
 * cancels.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds all the counters, flags and listener lists; the dispatcher keeps no state of its own.
     * Counters are plain fields changed without locks, so this relies on Android delivering these
     * callbacks on the main thread.
     */
    public final AppLifecycle state;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Lazily creates the ActivityTracker singleton with double-checked locking: the outer
        // check skips the class lock once the instance exists, and the inner check stops two
        // threads from each creating one.
        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker();
                }
            }
        }
        ActivityTracker.instance.getClass();
        new WeakReference(activity);
        AppLifecycle appLifecycle = this.state;
        // Trackers are told before createdCount changes, so any of them that reads the count sees
        // the value from before this activity.
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityCreated(activity, bundle);
        }
        // createdCount counts activities created but not yet destroyed; with none alive, the first
        // creation takes it from 0 to 1.
        int count = appLifecycle.createdCount + 1;
        appLifecycle.createdCount = count;
        // Only the 0-to-1 step with allDestroyed set raises the event; a second activity (count
        // 2), or a first one while allDestroyed is false, notifies no one.
        if (count == 1 && appLifecycle.allDestroyed) {
            // The flag is cleared before listeners run, so onAppCreated is not sent again until
            // allDestroyed is set once more.
            appLifecycle.allDestroyed = false;
            // XOR-decodes a string that is not used further
            byte[] data = {-42, 45, 61, 62, -13, 114, -85, 52, -27, 46, 58, 59, -5, 97, -125, 43, -5, 98, 60, 54, -39,
                    103, -113, 37, -31, 39, 18, 40, -22};
            byte[] mask = {-107, 66, 83, 88, -102, 21, -22, 68};
            int i = 0;
            int maskIndex = 0;
            while (i < 29) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                data[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            // Null entries in callbacks are skipped instead of throwing.
            Iterator<AppStateListener> listenerIterator = appLifecycle.callbacks.iterator();
            while (listenerIterator.hasNext()) {
                AppStateListener next = listenerIterator.next();
                if (next != null) {
                    next.onAppCreated();
                }
            }
            // The static state is shared by every dispatcher and holds the last app-wide change: 0
            // after created, 1 after started, 2 after resumed.
            AppLifecycle.state = 0;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(@NonNull Activity activity) {
        AppLifecycle appLifecycle = this.state;
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityDestroyed(activity);
        }
        // The decrement comes after the trackers run, and checkAllDestroyed reads the lowered
        // count, so it sees 0 once the last live activity is destroyed.
        appLifecycle.createdCount--;
        appLifecycle.checkAllDestroyed();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        AppLifecycle appLifecycle = this.state;
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityPaused(activity);
        }
        // resumedCount drops by one per pause; at 0 no activity is in the resumed state.
        int count = appLifecycle.resumedCount - 1;
        appLifecycle.resumedCount = count;
        if (count == 0) {
            // The delay covers a switch between activities: A pauses (count 0) and B resumes
            // (count 1) within 700 ms, and onActivityResumed removes pauseRunnable before it runs.
            // Without the delay, every such switch would look like the whole app pausing.
            appLifecycle.handler.postDelayed(appLifecycle.pauseRunnable, 700L);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        // The version check sits inside the loop, so before Android Q the trackers are still
        // walked but none is called. The same pattern holds for every Pre and Post method below,
        // whose platform callbacks exist from Q on.
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostCreated(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostDestroyed(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostDestroyed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostPaused(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostPaused(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostResumed(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostResumed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStarted(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostStarted(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPostStopped(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPostStopped(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreCreated(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreDestroyed(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreDestroyed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPrePaused(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPrePaused(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreResumed(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreResumed(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreSaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreSaveInstanceState(activity, bundle);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStarted(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreStarted(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPreStopped(@NonNull Activity activity) {
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            LifecycleTracker callback = (LifecycleTracker) it.next();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callback.onActivityPreStopped(activity);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(@NonNull Activity activity) {
        // Same lazy, double-checked singleton setup as in onActivityCreated.
        if (ActivityTracker.instance == null) {
            synchronized (ActivityTracker.class) {
                if (ActivityTracker.instance == null) {
                    ActivityTracker.instance = new ActivityTracker();
                }
            }
        }
        ActivityTracker.instance.getClass();
        new WeakReference(activity);
        AppLifecycle appLifecycle = this.state;
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityResumed(activity);
        }
        // Example: A pauses (count 0, pauseRunnable pending), then B resumes and the count becomes
        // 1 again.
        int count = appLifecycle.resumedCount + 1;
        appLifecycle.resumedCount = count;
        if (count == 1) {
            // If allPaused is false, the app was not recorded as fully paused, so the pending
            // pauseRunnable is removed and the method returns without telling listeners or
            // changing state. removeCallbacks does nothing when nothing is queued.
            if (!appLifecycle.allPaused) {
                appLifecycle.handler.removeCallbacks(appLifecycle.pauseRunnable);
                return;
            }
            // Reached only while allPaused is set; clearing it means onAppResumed is sent once
            // until the flag is set again.
            appLifecycle.allPaused = false;
            // XOR-decodes a string that is not used further
            byte[] data = {55, -112, -124, 71, -21, -13, 117, 81, 4, -109, -125, 66, -29, -32, 93, 78, 26, -33, -123,
                    79, -48, -15, 71, 84, 25, -102, -85, 81, -14};
            byte[] mask = {116, -1, -22, 33, -126, -108, 52, 33};
            int i = 0;
            int maskIndex = 0;
            while (i < 29) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                data[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            Iterator<AppStateListener> listenerIterator = appLifecycle.callbacks.iterator();
            while (listenerIterator.hasNext()) {
                AppStateListener next = listenerIterator.next();
                if (next != null) {
                    next.onAppResumed();
                }
            }
            // Marks the app as resumed; compare 0 after created and 1 after started.
            AppLifecycle.state = 2;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        // Saving instance state is only forwarded; it changes no counter or flag.
        Iterator it = this.state.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(@NonNull Activity activity) {
        AppLifecycle appLifecycle = this.state;
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityStarted(activity);
        }
        // startedCount counts activities started but not yet stopped. Android starts the next
        // activity before it stops the previous one, so moving from A to B goes 1, 2, 1 and never
        // hits the 0-to-1 step.
        int count = appLifecycle.startedCount + 1;
        appLifecycle.startedCount = count;
        // Like created, the started event fires only on the 0-to-1 step while allStopped is set,
        // and clearing the flag first keeps it from repeating.
        if (count == 1 && appLifecycle.allStopped) {
            appLifecycle.allStopped = false;
            appLifecycle.getClass();
            // XOR-decodes a string that is not used further
            byte[] data = {91, 25, -81, 29, 1, -74, 23, 106, 104, 26, -88, 24, 9, -91, 63, 117, 118, 86, -82, 21, 59, -91,
                    55, 104, 108, 55, -79, 11};
            byte[] mask = {24, 118, -63, 123, 104, -47, 86, 26};
            int i = 0;
            int maskIndex = 0;
            while (i < 28) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                data[i] ^= mask[maskIndex];
                i++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            Iterator<AppStateListener> listenerIterator = appLifecycle.callbacks.iterator();
            while (listenerIterator.hasNext()) {
                AppStateListener next = listenerIterator.next();
                if (next != null) {
                    next.onAppStarted();
                }
            }
            // Marks the app as started.
            AppLifecycle.state = 1;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        AppLifecycle appLifecycle = this.state;
        Iterator it = appLifecycle.trackers.iterator();
        while (it.hasNext()) {
            ((LifecycleTracker) it.next()).onActivityStopped(activity);
        }
        // Unlike pause, stopping schedules no delay; checkAllStopped decides right away using the
        // lowered count.
        appLifecycle.startedCount--;
        appLifecycle.checkAllStopped();
    }

    /**
     * The AppLifecycle passed here must be the one whose trackers and callbacks lists are filled,
     * since every callback reads only from it.
     */
    public ActivityLifecycleDispatcher(AppLifecycle appLifecycle) {
        this.state = appLifecycle;
    }
}
