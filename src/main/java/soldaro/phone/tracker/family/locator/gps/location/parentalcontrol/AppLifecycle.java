/*
 * Keeps app-wide activity counters and flags, and reports paused, stopped and destroyed
 * transitions to every non-null AppStateListener in callbacks, recording each one in the static
 * state field after the listeners have run. The three check methods gate one another: a stop
 * notice needs allPaused, and a destroy notice needs allStopped, so notices go out in the order
 * pause, stop, destroy. onCreate stores the first instance and registers activity lifecycle
 * callbacks. It also starts a Remote Config fetch, swaps in fresh LoadManager tracker and callback
 * objects, and on Android P and later gives WebView a per-process data directory. addListener
 * either queues a ForegroundListener or calls it at once, depending on mode.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class AppLifecycle extends Application {

    public AppLifecycle() {
        decodeString(new byte[]{40, -104, 102, 50, 24, 44, -11, 38, 109, -126, 101, 24, 69, 31, -10, 33, 104, -118, 118, 48, 90, 1, -71}, new byte[]{11, -21, 2, 89, 53, 111, -102, 72});
    }

    /**
     * Set only by the first onCreate call, so a later Application object does not replace it.
     */
    @SuppressLint("StaticFieldLeak")
    public static AppLifecycle instance;

    /**
     * Last recorded app-wide transition: 0 created, 1 started, 2 resumed (set by
     * ActivityLifecycleDispatcher), 3 paused, 4 stopped, 5 destroyed.
     */
    public static int state;

    /**
     * ForegroundListener objects that addListener queues while mode is 0.
     */
    public final ArrayList<ForegroundListener> listeners = new ArrayList<>();

    /**
     * Main-thread handler; checkAllDestroyed removes pauseRunnable from this handler's queue.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Receivers of the paused, stopped and destroyed notices; each notify loop skips null entries.
     */
    public final ArrayList<AppStateListener> callbacks = new ArrayList<>();

    public final ArrayList<LifecycleTracker> trackers = new ArrayList<>();

    public interface ForegroundListener {
        void onForeground();
        void onBackground();
    }

    /**
     * Number of created activities; checkAllDestroyed only fires while this is 0.
     */
    public int createdCount = 0;

    /**
     * Starts true and is set true again each time checkAllDestroyed fires.
     */
    public boolean allDestroyed = true;
    public int resumedCount = 0;
    /**
     * Number of started activities; checkAllStopped only fires while this is 0.
     */
    public int startedCount = 0;
    /**
     * Gate for checkAllDestroyed: a destroy notice goes out only while this is true.
     */
    public boolean allStopped = true;
    /**
     * Gate for checkAllStopped: a stop notice goes out only while this is true.
     */
    public boolean allPaused = true;
    /**
     * Picks what addListener does: 0 queues the listener, 1 calls onForeground at once, and any
     * other value calls onBackground at once; onCreate resets it to 0.
     */
    public int mode = 0;

    // Decodes an XOR-masked UTF-8 string; the key repeats over the data.
    private static String decodeString(byte[] data, byte[] key) {
        // The key index wraps to 0 past the key's end, so 23 data bytes with an 8-byte key use key
        // positions 0-7, 0-7, then 0-6; the data array itself is changed in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Runs the delayed pause: reported once no activity is resumed any more.
     */
    public final void checkAllPaused() {
        // While any activity is still resumed, nothing is sent and state keeps its old value.
        if (resumedCount == 0) {
            allPaused = true;
            for (AppStateListener listener : callbacks) {
                if (listener == null) continue;

                listener.onAppPaused();
            }

            // Set after the loop, so listeners still see the previous state while they run.
            state = 3;
        }
    }

    /**
     * Runs only when no activity is started and the pause was reported. It also sets allStopped so
     * that a later destroyed notice can go through. Null callbacks are skipped.
     */
    public final void checkAllStopped() {
        // If the pause has not been reported yet, this call sends no stop notice and leaves state
        // unchanged.
        if (startedCount == 0 && allPaused) {
            allStopped = true;
            decodeString(new byte[]{-92, -85, -3, 2, -79, -4, 64, 91, -105, -88, -6, 7, -71, -17, 104, 68, -119, -28, -4, 10, -117, -17, 110, 91, -90, -76, -29}, new byte[]{-25, -60, -109, 100, -40, -101, 1, 43});

            for (AppStateListener listener : callbacks) {
                if (listener == null) continue;

                listener.onAppStopped();
            }

            state = 4;
        }
    }

    /**
     * Held in a field so that removeCallbacks gets the same object that was posted, since the
     * handler matches by identity.
     */
    public final IndexedTask pauseRunnable = new IndexedTask(this, 28);

    public final void checkAllDestroyed() {
        // Needs both no created activities and a stop already reported; otherwise the destroy
        // notice is skipped for this call.
        if (createdCount == 0 && allStopped) {
            // Cancels the pending pause task first so it cannot run after the destroyed notice
            // has been sent.
            handler.removeCallbacks(pauseRunnable);

            allDestroyed = true;

            decodeString(new byte[]{47, 39, -62, 66, -91, 57, 42, -37, 28, 36, -59, 71, -83, 42, 2, -60, 2, 104, -61, 74, -120, 59, 24, -33, 30, 39, -43, 101, -68, 46}, new byte[]{108, 72, -84, 36, -52, 94, 107, -85});

            for (AppStateListener listener : callbacks) {
                if (listener == null) continue;

                listener.onAppDestroyed();
            }

            state = 5;
        }
    }

    // True once a stopped (4) or destroyed (5) transition has been recorded.
    public static boolean isBackground() {
        return state == 4 || state == 5;
    }

    public final boolean isMainProcess() {
        // The decoded text is passed to getSystemService as the service name and the result is
        // cast to ActivityManager.
        String ENCS = decodeString(new byte[]{-37, -25, 46, 92, -115, 33, 115, -68}, new byte[]{-70, -124, 90, 53, -5, 72, 7, -59});

        ActivityManager am = ((ActivityManager) getSystemService(ENCS));
        String processName;
        // The package name is the fallback, so a missing ActivityManager, an empty process list,
        // no pid match, or an exception all count as the main process.
        if (am == null) {
            processName = getPackageName();
        } else {
            processName = getPackageName();
            try {
                List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
                if (processInfos != null && !processInfos.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                        // Finds this process by pid and takes its process name.
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Keeps the first instance, so a second onCreate does not overwrite it.
        if (instance == null) {
            instance = this;
        }

        registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(this));

        decodeString(new byte[]{-41, 33, 88, 4, 62, -112, -40, -3, -36, 46, 66, 21, 59, -106, -60, -2, -41, 40, 31, 94}, new byte[]{-66, 79, 49, 112, 120, -7, -86, -104});

        // Reset before the fetch, so addListener queues listeners until mode is changed.
        this.mode = 0;
        // Processes whose name differs from the package name get the extra secondary-process
        // setup.
        if (!isMainProcess()) {
            ProcessInitializer.initSecondaryProcess(this);
        }

        // fetch(0L) sets a zero-second minimum fetch interval, so cached values never satisfy it;
        // ConfigFetchListener receives this Application when the fetch completes.
        FirebaseRemoteConfig.getInstance()
                .fetch(0L)
                .addOnCompleteListener(new ConfigFetchListener(this));

        LoadManager loadMgr = LoadManager.instance;
        LifecycleTracker tracker = loadMgr.tracker;
        // Removes the previous tracker before adding the new one, so repeated setup does not leave
        // the old object in the list.
        trackers.remove(tracker);
        trackers.add(tracker = loadMgr.tracker = new LoadManagerTracker(loadMgr));

        AppStateListener callback = loadMgr.callback;
        // The same swap as for the tracker: the old callback leaves the list and the new
        // LoadManagerCallback is stored in LoadManager and added.
        callbacks.remove(callback);
        loadMgr.callback = null;
        callbacks.add(loadMgr.callback = new LoadManagerCallback(loadMgr));

        // An existing ActivityTracker instance is kept; it is registered for lifecycle callbacks
        // either way.
        if (ActivityTracker.instance == null) {
            ActivityTracker.instance = new OverlayManager();
        }
        registerActivityLifecycleCallbacks(ActivityTracker.instance);

        // From Android P, WebView data directories cannot be shared across processes, so each
        // non-main process gets its process name as a suffix; this must run before that process
        // creates any WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Synchronized so concurrent callers see mode and listeners together; only mode 0 checks for
     * null, so in the other modes a null listener throws NullPointerException.
     */
    public final synchronized void addListener(ForegroundListener listener) {
        switch (mode) {
            case 0:
                if (listener != null) {
                    listeners.add(listener);
                }
                break;
            case 1:
                listener.onForeground();
                break;
            default:
                listener.onBackground();
                break;
        }
    }
}
