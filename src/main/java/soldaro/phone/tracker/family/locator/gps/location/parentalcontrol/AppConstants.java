package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * App-wide constants. REFRESH_PERIOD is in seconds and must stay matched to the refresh
 * animation's length.
 */
public final class AppConstants {

    /**
     * Scheduler for database, file and network work off the main thread.
     */
    public static final Scheduler IO_SCHEDULER = Schedulers.io();

    /**
     * Seconds the app-usage refresh icon spins before the timer stops it: one full turn of
     * anim_rotate_refresh (1000 ms).
     */
    public static final long REFRESH_PERIOD = 1L;
}
