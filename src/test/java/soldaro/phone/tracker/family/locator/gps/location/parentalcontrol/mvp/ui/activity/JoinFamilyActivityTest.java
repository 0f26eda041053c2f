package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import localbackend.BackendClient;
import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class JoinFamilyActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /**
     * No button is pressed; the tests rely on the entered text alone to start the join.
     */
    private static JoinFamilyActivity typeCode(String code) {
        JoinFamilyActivity screen = Robolectric.buildActivity(JoinFamilyActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.etInvitationCode)).setText(code);
        return screen;
    }

    @Test
    public void aSecondParentJoinsWithTheChildsCode() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        Application app = RuntimeEnvironment.getApplication();
        // The first parent's phone pairs the child and asks for the child's code for another parent.
        BackendClient firstParent = new BackendClient(backend.baseUrl(), "first-parent-join", "Parent phone");
        firstParent.register(LocalBackend.USER_TYPE_PARENT, backend.defaultSalt);
        // getShareCode gives the code a child pairs with; getChildShareCode, below, gives the code
        // another parent joins with.
        String invitation = firstParent.call("relation/getShareCode", new JsonObject()).getAsJsonObject("data").get("shareCode").getAsString();
        ChildDevice child = new ChildDevice(backend.baseUrl(), "child-join", "Kid phone");
        child.register(backend.defaultSalt);
        child.pair(invitation);
        JsonObject childId = new JsonObject();
        childId.addProperty("childId", child.userId);
        String code = firstParent.call("relation/getChildShareCode", childId).getAsJsonObject("data").get("shareCode").getAsString();

        // This device acts as the second parent, entering the child's code.
        typeCode(code);
        Intent[] next = new Intent[1];
        assertTrue("joined", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(KidNotReadyActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(child.userId, next[0].getStringExtra("childId"));
        // The database is read on a worker thread, not on the test's main thread.
        List<ChildEntity> stored = PairedFamily.onWorker(
                () -> AppDatabase.getDatabase(app).getChildDao().findActiveChildren(PrefUtils.getUserId(app)));
        // After joining, the device's user has exactly one active child, the one the first parent
        // paired.
        assertEquals(1, stored.size());
        assertEquals(child.userId, stored.get(0).getChildId());
    }

    @Test
    public void aWrongCodeShowsTheErrorDialog() throws Exception {
        AppTestSupport.backend();
        // "ABCDEF" was never issued by the backend, so the join is refused.
        JoinFamilyActivity screen = typeCode("ABCDEF");
        // A loading dialog may show first; the error dialog is the one with a title.
        assertTrue("error shown", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The refusal is shown as a dialog titled with invalid_code.
        assertEquals(screen.getString(R.string.invalid_code), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
    }
}
