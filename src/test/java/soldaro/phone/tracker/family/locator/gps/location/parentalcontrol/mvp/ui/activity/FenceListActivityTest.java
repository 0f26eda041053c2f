package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class FenceListActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    private static FenceListActivity openWith(int fences) throws Exception {
        FenceListActivity list = Robolectric.buildActivity(FenceListActivity.class).setup().get();
        assertTrue("fences listed", AppTestSupport.idleUntil(() -> list.fenceAdapter.entities.size() == fences
                && ((TextView) list.findViewById(R.id.tvFenceNum)).getText().length() > 0));
        return list;
    }

    private static String lastEvent(Context context) {
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        FirebaseAnalytics.LoggedEvent last = events.get(events.size() - 1);
        return last.name + "=" + last.params.getString(last.name);
    }

    @Test
    public void listsTheCurrentChildsFencesFromTheBackend() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);

        FenceListActivity list = openWith(1);
        assertEquals("School", list.fenceAdapter.entities.get(0).getFenceName());
        assertEquals("1/1", ((TextView) list.findViewById(R.id.tvFenceNum)).getText().toString());
        assertEquals(fenceId + " School", family.storedFences().get(0));
    }

    @Test
    public void aSecondFenceWhileUnpaidOpensTheOfferAndSavesNothing() throws Exception {
        PairedFamily family = new PairedFamily(true);
        family.createFence("School", 22.54, 114.05);
        FenceListActivity list = openWith(1);

        list.findViewById(R.id.tvAdd).performClick();

        // The offer sheet waits for the plans from billing, which doesn't start here (no purchase
        // key); the offer is opened for the fence list source.
        assertTrue("offer opened", AppTestSupport.idleUntil(() -> lastEvent(family.app).equals("subscription_page_display=fence_list")));
        assertNull(shadowOf(family.app).getNextStartedActivity());
        assertEquals(1, family.backendFences().size());
        assertEquals(1, family.storedFences().size());
    }
}
