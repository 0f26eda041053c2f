package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localbackend.BackendClient;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class InviteParentActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PairedFamily family;

    @After
    public void close() {
        PairedFamily.reset();
    }

    @Test
    public void showsTheChildsShareCodeWhichAnotherParentJoinsWith() throws Exception {
        family = new PairedFamily(true);
        InviteParentActivity screen = Robolectric.buildActivity(InviteParentActivity.class).setup().get();
        TextView codeView = screen.findViewById(R.id.tvInvitationCode);
        // The child's share code is fetched asynchronously; the screen shows nothing until it
        // arrives.
        assertTrue(AppTestSupport.idleUntil(() -> codeView.getText().length() > 0));
        String code = codeView.getText().toString();

        screen.findViewById(R.id.btnSendLink).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Decoded, the referrer reads
        // utm_source=familytracker&utm_medium=childCode&childCode=<code>; only that part is
        // checked, since the rest of the text is not fixed here.
        assertTrue(shared, shared.contains("referrer=utm_source%3Dfamilytracker%26utm_medium%3DchildCode%26childCode%3D" + code));

        // A second parent, with its own token, registers and joins with the code shown on screen;
        // the backend answers with the child it now shares.
        BackendClient second = new BackendClient(family.backend.baseUrl(), "second-parent-token", "Second Parent Phone");
        second.register(LocalBackend.USER_TYPE_PARENT, family.backend.defaultSalt);
        JsonObject join = new JsonObject();
        join.addProperty("shareCode", code);
        JsonObject joined = second.call("relation/joinFamily", join);
        assertEquals(LocalBackend.OK, joined.get("code").getAsInt());
        assertEquals(family.child.userId, joined.getAsJsonObject("data").get("childUserId").getAsString());
    }
}
