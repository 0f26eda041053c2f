package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

@RunWith(RobolectricTestRunner.class)
public class ShareTempActivityTest {

    @Test
    public void aPickedDurationIsKeptAndItsLinkIsShared() throws Exception {
        PairedFamily family = new PairedFamily(true);
        LocalBackend backend = family.backend;
        Application app = family.app;
        ShareTempActivity screen = Robolectric.buildActivity(ShareTempActivity.class).setup().get();
        TextView link = screen.findViewById(R.id.tvLink);
        // The first link shows up by itself on the local backend's /share/ path, before any
        // duration is picked.
        assertTrue("link shown", AppTestSupport.idleUntil(() -> link.getText().toString().startsWith(backend.baseUrl() + "/share/")));
        // The map marker sits at the child's reported position.
        assertEquals(new LatLng(48.8584, 2.2945), screen.googleMap.getMarkers().get(0).getPosition());
        String oneHourLink = link.getText().toString();

        screen.findViewById(R.id.tvDuration).performClick();
        Dialog durations = ShadowDialog.getLatestDialog();
        RecyclerView list = durations.findViewById(R.id.rvDuration);
        // RecyclerView binds its rows only after layout, so the test waits for the third row to
        // exist.
        assertTrue(AppTestSupport.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null));
        // Position 2 is three hours, as the checks below show.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        durations.findViewById(R.id.btnOk).performClick();

        // A new duration gives a new link.
        assertTrue("new link shown", AppTestSupport.idleUntil(() -> !link.getText().toString().equals(oneHourLink)));
        String threeHourLink = link.getText().toString();
        // 3 h x 3600 s x 1000 ms = 10800000, kept in PrefUserHabit under PREF_CHILD_LINK_DURATION.
        assertEquals(10800000L, PrefUserHabit.getLong(app, "PREF_CHILD_LINK_DURATION", 0L));
        assertEquals("3 " + app.getString(R.string.hour_big), ((TextView) screen.findViewById(R.id.tvValidDuration)).getText().toString());
        // The page served at the new link carries the child's position.
        try (InputStream page = new URL(threeHourLink).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("48.8584"));
        }

        screen.findViewById(R.id.tvMessages).performClick();
        Intent sms = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The SMS intent carries the link in its sms_body extra.
        assertTrue(sms.getStringExtra("sms_body").contains(threeHourLink));
    }
}
