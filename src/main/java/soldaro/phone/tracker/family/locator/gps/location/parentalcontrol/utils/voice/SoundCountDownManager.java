package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;

/**
 * The listening budget of sounds around, in seconds, kept under save_sound_free_time in the store
 * PrefStore reads (300 s, five free minutes, until something is saved). While listening it counts
 * down one second a second and stops at zero; bought minutes are added by saveFreeTime.
 */
public class SoundCountDownManager {
    public static final String KEY_FREE_TIME = "save_sound_free_time";
    public static final long DEFAULT_FREE_TIME = 300L;

    /**
     * Not volatile, because it is only read and written inside the synchronized getInstance.
     */
    private static SoundCountDownManager instance;

    /**
     * Bound to the main looper, so onTick and onFinish run on the main thread and may touch views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownListener listener;
    private boolean counting;

    public static synchronized SoundCountDownManager getInstance() {
        if (instance == null) {
            instance = new SoundCountDownManager();
        }
        return instance;
    }

    /** Seconds of listening left. */
    public static long getFreeTime() {
        return PrefStore.getLongPreference(MyApplication.getAppContext(), KEY_FREE_TIME, DEFAULT_FREE_TIME);
    }

    /** Stores totalTime seconds as the listening left. */
    public static void saveFreeTime(long totalTime) {
        Context context = MyApplication.getAppContext();
        // commit writes synchronously, so the next tick reads the value just stored.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putLong(KEY_FREE_TIME, totalTime).commit();
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Counts down from the stored budget, reporting each second to listener; at zero it stops and
     * calls onFinish. Nothing starts when no time is left.
     */
    public void start(OnCountDownListener listener) {
        // Cancels any pending tick first, so two starts never run two countdowns at once.
        stop();
        this.listener = listener;
        if (getFreeTime() <= 0) {
            // With nothing left, onFinish fires at once and counting stays false.
            listener.onFinish();
            return;
        }
        counting = true;
        // The first tick shows the full budget. One second is taken off only when the next tick
        // fires.
        listener.onTick(getFreeTime());
        handler.postDelayed(tick, 1000L);
    }

    public void stop() {
        counting = false;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The budget is read again each second, so minutes bought while listening count.
            long left = Math.max(getFreeTime() - 1, 0L);
            // Saved every second, so time already spent stays spent if listening is cut off. From
            // 300, the first tick stores 299, and the 300th stores 0 and finishes.
            saveFreeTime(left);
            listener.onTick(left);
            if (left <= 0) {
                stop();
                listener.onFinish();
            } else {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    public interface OnCountDownListener {
        void onTick(long secondsLeft);

        void onFinish();
    }
}
