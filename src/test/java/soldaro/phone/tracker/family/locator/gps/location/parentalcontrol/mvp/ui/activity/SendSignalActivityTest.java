package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class SendSignalActivityTest {

    @Test
    public void aSendRingsTheChildsPhone() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        // The backend files push messages under the child's FCM token, so this token is the key
        // for reading what the child received.
        String child = new PairedFamily(true).child.fcmToken;
        SendSignalActivity screen = Robolectric.buildActivity(SendSignalActivity.class).setup().get();
        TextView description = screen.findViewById(R.id.tvDes);

        screen.findViewById(R.id.tvSend).performClick();

        String ringing = screen.getString(R.string.your_kid_phone_is_ringing);
        // The description switches to the ringing text only after the send has gone through, so
        // the wait also covers the backend call.
        assertTrue("ringing shown", AppTestSupport.idleUntil(() -> ringing.contentEquals(description.getText())));
        assertEquals(1, backend.messagesFor(child).size());
        // One send is exactly one message, and its data carries Code "2000".
        assertEquals("2000", backend.messagesFor(child).get(0).getAsJsonObject("data").get("Code").getAsString());
    }

    @Test
    public void theFourthSendWithoutSubscriptionOnlyOffersTheSubscription() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        String child = new PairedFamily(true).child.fcmToken;
        SendSignalActivity screen = Robolectric.buildActivity(SendSignalActivity.class).setup().get();
        TextView description = screen.findViewById(R.id.tvDes);
        String ringing = screen.getString(R.string.your_kid_phone_is_ringing);
        // The first three sends each ring; the fourth is the one under test.
        for (int send = 1; send <= 3; send++) {
            screen.findViewById(R.id.tvSend).performClick();
            assertTrue("ringing " + send, AppTestSupport.idleUntil(() -> ringing.contentEquals(description.getText())));
            // Closing the ringing dialog means the next send's dialog becomes the latest one
            // shown.
            ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
            // the ringing state ends after a minute; then the next send may go
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // The text must leave the ringing state before the next send, or that tap would not
            // count as a new send.
            assertTrue(AppTestSupport.idleUntil(() -> !ringing.contentEquals(description.getText())));
        }
        assertEquals(3, backend.messagesFor(child).size());
        // ShadowDialog only reports the latest dialog, so the third one is kept here to tell a
        // newly opened dialog apart from it.
        Dialog third = ShadowDialog.getLatestDialog();

        screen.findViewById(R.id.tvSend).performClick();

        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != third));
        Dialog offer = ShadowDialog.getLatestDialog();
        // The dialog shown in place of a fourth ring is titled no_free_trials.
        assertEquals(screen.getString(R.string.no_free_trials), ((TextView) offer.findViewById(R.id.tvTitle)).getText().toString());
        offer.findViewById(R.id.btnSend).performClick();
        // the subscription sheet waits for the store's prices, which never come while billing is not started
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Accepting the offer closes it, and no other dialog takes its place.
        assertFalse(offer.isShowing());
        assertSame(offer, ShadowDialog.getLatestDialog());
        // Still three messages: the fourth send never reached the child.
        assertEquals(3, backend.messagesFor(child).size());
    }
}
