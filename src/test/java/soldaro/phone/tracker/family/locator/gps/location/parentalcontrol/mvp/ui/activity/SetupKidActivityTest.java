package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

@RunWith(RobolectricTestRunner.class)
public class SetupKidActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PairedFamily family;
    private SetupKidActivity screen;

    @Before
    public void open() throws Exception {
        family = new PairedFamily(true);
        screen = Robolectric.buildActivity(SetupKidActivity.class).setup().get();
    }

    @After
    public void close() {
        PairedFamily.reset();
    }

    private Dialog openDialog(int rowId) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        screen.findViewById(rowId).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != before));
        return ShadowDialog.getLatestDialog();
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nicknamePhoneAndGenderReachTheBackendAndRoom() throws Exception {
        Dialog rename = openDialog(R.id.tvNickName);
        ((EditText) rename.findViewById(R.id.et)).setText("Lily");
        rename.findViewById(R.id.tvSave).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "Lily".equals(shown(R.id.tvKidName))));

        Dialog phone = openDialog(R.id.tvPhoneNumber);
        ((EditText) phone.findViewById(R.id.et)).setText("+33612345678");
        phone.findViewById(R.id.tvSave).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> "+33612345678".equals(shown(R.id.tvNumber))));

        openDialog(R.id.tvGender).findViewById(R.id.bgGallery).performClick();
        String girl = app.getString(R.string.girl);
        assertTrue(AppTestSupport.idleUntil(() -> girl.equals(shown(R.id.tvKidGender))));

        ChildEntity onBackend = family.backendChild();
        assertEquals("Lily", onBackend.getChildNickname());
        assertEquals("+33612345678", onBackend.getChildPhone());
        assertEquals(Gender.GIRL.ordinal(), onBackend.getChildGender());
        ChildEntity[] inRoom = new ChildEntity[1];
        assertTrue(AppTestSupport.idleUntil(() -> {
            try {
                inRoom[0] = family.roomChild();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return "Lily".equals(inRoom[0].getChildNickname()) && "+33612345678".equals(inRoom[0].getChildPhone())
                    && inRoom[0].getChildGender() == Gender.GIRL.ordinal();
        }));
    }

    @Test
    public void unpairMarksTheChildUnpairedAndCloses() throws Exception {
        openDialog(R.id.tvUnpairKid).findViewById(R.id.tvUnpair).performClick();
        assertTrue(AppTestSupport.idleUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertNull("no longer an active child", family.roomChild());
        assertTrue(PairedFamily.onWorker(() -> AppDatabase.getDatabase(app).getChildDao().findActiveChildren(family.parentId)).isEmpty());
    }

    @Test
    public void aPhoneNumberLeftEmptySendsNothing() throws Exception {
        Dialog phone = openDialog(R.id.tvPhoneNumber);
        phone.findViewById(R.id.tvSave).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(app.getString(R.string.please_enter_valid_number), ShadowToast.getTextOfLatestToast());
        assertTrue(phone.isShowing());
        assertEquals(app.getString(R.string.not_set), shown(R.id.tvNumber));
        assertNull(family.backendChild().getChildPhone());
    }
}
