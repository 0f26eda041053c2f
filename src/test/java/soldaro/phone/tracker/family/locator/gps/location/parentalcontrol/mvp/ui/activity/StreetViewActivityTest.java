package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class StreetViewActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        PairedFamily.reset();
    }

    /** The street view screen as the main screen's street view button opens it for the located child. */
    private StreetViewActivity openFromMain() throws Exception {
        // A paired, located child is set up, so the main screen's street view button opens the
        // street view.
        new PairedFamily(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivStreetView).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(StreetViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The street view is built from the very intent MainActivity started, extras included.
        return Robolectric.buildActivity(StreetViewActivity.class, next[0]).setup().get();
    }

    @Test
    public void withoutAStreetLoadedInSixSecondsTheNoStreetViewStateShows() throws Exception {
        StreetViewActivity street = openFromMain();
        // The street view is centred on the child's position, within 1e-6 degrees.
        assertEquals(PairedFamily.LATITUDE, street.presenter.origin.latitude, 1e-6);
        WebView webView = street.findViewById(R.id.webview);
        // Robolectric's WebView never reports a page start; the screen's own client is told.
        street.presenter.webViewClient.onPageStarted(webView, street.presenter.url, null);
        assertEquals(View.VISIBLE, street.findViewById(R.id.groupLoading).getVisibility());

        // Nothing shows at 5 s; the no-street state appears between 5 and 6 s after the page
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, street.findViewById(R.id.groupNoStreet).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, street.findViewById(R.id.groupNoStreet).getVisibility());
        assertEquals(View.GONE, street.findViewById(R.id.groupLoading).getVisibility());
    }

    @Test
    public void aLoadedStreetViewHidesTheLoadingStateAndNeverShowsNoStreetView() throws Exception {
        StreetViewActivity street = openFromMain();
        WebView webView = street.findViewById(R.id.webview);
        street.presenter.webViewClient.onPageStarted(webView, street.presenter.url, null);
        // The mask covers the web view while it loads.
        assertEquals(View.VISIBLE, street.findViewById(R.id.ivMask).getVisibility());

        // The page fetching its panorama preview is the sign that the street view has loaded.
        street.presenter.webViewClient.onLoadResource(webView, "https://www.google.com/maps/preview/photo?authuser=0&pb=1");

        assertEquals(View.GONE, street.findViewById(R.id.groupLoading).getVisibility());
        assertEquals(View.GONE, street.findViewById(R.id.ivMask).getVisibility());
        // The last logged event is the street_view_page_display event, and its parameter is keyed
        // by the event's own name.
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        FirebaseAnalytics.LoggedEvent last = events.get(events.size() - 1);
        assertEquals("street_view_page_display=with_street_view", last.name + "=" + last.params.getString(last.name));
        // 7 s is past the 6 s limit, so this shows the load stopped the no-street timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, street.findViewById(R.id.groupNoStreet).getVisibility());
    }
}
