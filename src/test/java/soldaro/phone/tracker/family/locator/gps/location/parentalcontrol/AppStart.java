package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import localbackend.LocalBackend;

/**
 * README's start command (not a test): runs the app in its host, Robolectric. It starts the
 * backend replacement from stubs/ and points the app's settings at it; Robolectric creates the
 * Application that the manifest names; the activity that the manifest marks MAIN/LAUNCHER is
 * launched through an Intent, the main looper runs until idle, and each screen that the app opens
 * in turn is printed: its visible texts and buttons with their ids. The arguments are the ids of
 * the buttons that the user taps, one per screen, in turn.
 */
public class AppStart {

    /**
     * Exits 0 only when the run succeeded. System.exit also ends any threads that would keep the
     * JVM alive.
     */
    public static void main(String[] args) throws Exception {
        // Robolectric loads Host in its own class loader: the taps go over as a property.
        System.setProperty("appstart.taps", String.join(",", args));
        // Port 0 lets the system choose a free port.
        LocalBackend backend = LocalBackend.start(0);
        backend.pointAppAt();
        // JUnitCore runs Host under the Robolectric runner, which provides the Android environment
        // that a plain main lacks.
        Result result = new JUnitCore().run(Request.method(Host.class, "run"));
        backend.stop();
        for (Failure failure : result.getFailures()) {
            failure.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Host {

        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            String[] taps = System.getProperty("appstart.taps", "").split(",");
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // At most four screens are shown. The loop also ends when a screen starts nothing and
            // no tap is left for it.
            for (int screen = 0; intent != null && screen < 4; screen++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                // Robolectric reports a new window as gone; shown, its animations play as on a phone.
                activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
                idle();
                System.out.println("== " + activity.getClass().getSimpleName());
                print(activity.getWindow().getDecorView());
                // A screen that starts the next one by itself moves on without using a tap.
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null && screen < taps.length) {
                    System.out.println("-- tap " + taps[screen]);
                    // The tap's id is looked up by its resource name in the app's package.
                    activity.findViewById(app.getResources().getIdentifier(taps[screen], "id", app.getPackageName())).performClick();
                    idle();
                    intent = shadowOf(app).getNextStartedActivity();
                }
            }
        }

        /** Runs the main looper, letting posted and delayed work and network answers arrive. */
        private static void idle() throws InterruptedException {
            // 60 rounds of 250 ms looper time and 100 ms of real sleep. That is 15 s of app time
            // and about 6 s of wall time, so network threads can answer.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                Thread.sleep(100);
            }
        }

        private static void print(View view) {
            // Hidden views are skipped together with all their children.
            if (!view.isShown()) {
                return;
            }
            // Views without an id print an empty id.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
            // && binds tighter than ||. Any Button counts as a button, and other views count only
            // when they are clickable and have an id.
            if (view.isClickable() && !id.isEmpty() || view instanceof Button) {
                System.out.println("[button " + id + "] " + text);
            } else if (text.length() > 0) {
                System.out.println("[text " + id + "] " + text);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
