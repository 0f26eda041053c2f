package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.NetworkErrorDialog;

@RunWith(RobolectricTestRunner.class)
public class InvitationCodeActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    @Test
    public void theParentsCodePairsTheChildAndTheScreenMovesOnWhenItConnects() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        InvitationCodeActivity screen = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        TextView code = screen.findViewById(R.id.tvInvitationCode);
        // The code is shown only after the backend answers; six digits mark it as loaded.
        assertTrue("code shown", AppTestSupport.idleUntil(() -> code.getText().toString().matches("\\d{6}")));

        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-of-invitation", "Kid phone");
        child.register(backend.defaultSalt);
        // The child pairs with the code shown on the parent's screen; the backend answers
        // LocalBackend.OK.
        assertEquals(LocalBackend.OK, child.pair(code.getText().toString()).get("code").getAsInt());

        String parentToken = PrefStore.getStringPreference(app, "save_token", "");
        // Delivers message code 109 for the parent's token, saved under "save_token", naming the
        // child that just connected.
        PairedFamily.deliver(PairedFamily.keptMessage(backend, parentToken, "109", child.userId));
        Intent[] next = new Intent[1];
        assertTrue("screen moved on", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(KidNotReadyActivity.class.getName(), next[0].getComponent().getClassName());
        // The next screen gets the paired child's id under "childId".
        assertEquals(child.userId, next[0].getStringExtra("childId"));
    }

    @Test
    public void withTheBackendUnreachableTheScreenShowsTheNetworkError() throws Exception {
        PairedFamily.registerParent();
        // Nothing listens on port 1 of localhost, so every backend call from the screen fails to
        // connect.
        System.setProperty("backend.base.url", "http://localhost:1");

        InvitationCodeActivity screen = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();

        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NetworkErrorDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without a code, the screen shows "-----" and the button offers a refresh instead of
        // sending a link.
        assertEquals("-----", ((TextView) screen.findViewById(R.id.tvInvitationCode)).getText().toString());
        assertEquals(screen.getString(R.string.refresh_invitation_code), ((TextView) screen.findViewById(R.id.btnSendLink)).getText().toString());
    }

    @Test
    public void tappingTheCodeCopiesItAndSendLinkSharesItWithThePlayLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairedFamily.registerParent();
        InvitationCodeActivity screen = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        TextView code = screen.findViewById(R.id.tvInvitationCode);
        assertTrue("code shown", AppTestSupport.idleUntil(() -> code.getText().toString().matches("\\d{6}")));
        String shareCode = code.getText().toString();

        // Tapping the code puts it on the clipboard.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shareCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The screen's clicks are debounced until the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnSendLink).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The referrer is URL-encoded (%3D is "=", %26 is "&"); decoded it reads
        // utm_source=soldaro&utm_medium=shareCode&shareCode=<code>.
        assertEquals(shareCode + "\nhttps://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer="
                + "utm_source%3Dsoldaro%26utm_medium%3DshareCode%26shareCode%3D" + shareCode, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
