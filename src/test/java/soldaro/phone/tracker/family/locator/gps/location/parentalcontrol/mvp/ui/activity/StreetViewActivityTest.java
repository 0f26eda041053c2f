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

import java.time.Duration;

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

    @Test
    public void withoutAStreetLoadedInSixSecondsTheNoStreetViewStateShows() throws Exception {
        new PairedFamily(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivStreetView).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(StreetViewActivity.class.getName(), next[0].getComponent().getClassName());

        StreetViewActivity street = Robolectric.buildActivity(StreetViewActivity.class, next[0]).setup().get();
        assertEquals(PairedFamily.LATITUDE, street.presenter.origin.latitude, 1e-6);
        WebView webView = street.findViewById(R.id.webview);
        // Robolectric's WebView never reports a page start; the screen's own client is told.
        street.presenter.webViewClient.onPageStarted(webView, street.presenter.url, null);
        assertEquals(View.VISIBLE, street.findViewById(R.id.groupLoading).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, street.findViewById(R.id.groupNoStreet).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, street.findViewById(R.id.groupNoStreet).getVisibility());
        assertEquals(View.GONE, street.findViewById(R.id.groupLoading).getVisibility());
    }
}
