package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import localbackend.LocalBackend;

/**
 * What the tests share: the backend replacement on a free local port with the app's settings
 * pointed at it, and running the main looper while network answers and background work arrive.
 */
public final class AppTestSupport {

    private static LocalBackend backend;

    private AppTestSupport() {
    }

    /** The backend replacement, started once per test JVM. */
    public static synchronized LocalBackend backend() throws IOException {
        if (backend == null) {
            backend = LocalBackend.start(0);
        }
        // Done on every call, not only the first, so each test's settings point at the backend
        // again.
        backend.pointAppAt();
        return backend;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round advances the looper clock by 100 ms and sleeps 20 ms of real time for
        // background threads.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
