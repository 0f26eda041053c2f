/*
 * Robolectric tests of the guide shown after pairing. Each test starts ConnectSuccessfullyActivity
 * at a stored guide step for a paired child, works through the dialogs it shows, and checks what
 * reaches the test backend and the Room database. showingDialog and closeGuide poll until a dialog
 * or a tagged DialogFragment is up, because the screen shows them asynchronously. At step 2 the
 * gender choice comes first, then the name dialog, then the battery optimization and floating
 * window guides, and the screen finally starts MainActivity. At step 3 the name and avatar dialog
 * comes first. PairedFamily is reset after each test.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
public class ConnectSuccessfullyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openGuide, which every test calls first; the backend and Room checks read the child
     * through it.
     */
    private PairedFamily family;

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /** A paired child with a position, loaded and stored as KidNotReadyPresenter does before it opens the guide. */
    private ConnectSuccessfullyActivity openGuide(int step) throws Exception {
        family = new PairedFamily(true);
        // The stored step decides which dialog opens first: 2 leads to the gender choice, and 3
        // leads to the name and avatar dialog.
        PrefUtils.setGuideChildStep(app, step);
        PrefUtils.setGuideChildId(app, family.child.userId);
        Intent intent = new Intent(app, ConnectSuccessfullyActivity.class).putExtra("childId", family.child.userId);
        return Robolectric.buildActivity(ConnectSuccessfullyActivity.class, intent).setup().get();
    }

    private static Dialog showingDialog() throws InterruptedException {
        // An earlier dialog may still be the latest one recorded, so the check also requires it to
        // be showing; after a tap, this returns the next dialog once it appears.
        assertTrue("dialog shown", AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static void closeGuide(ConnectSuccessfullyActivity screen, String tag) throws InterruptedException {
        // A one-element array lets the lambda hand back the fragment it found, because a captured
        // local variable cannot be reassigned.
        DialogFragment[] guide = new DialogFragment[1];
        assertTrue(tag + " shown", AppTestSupport.idleUntil(() ->
                (guide[0] = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)) != null && guide[0].getDialog() != null));
        guide[0].getDialog().findViewById(R.id.ivClose).performClick();
    }

    @Test
    public void genderAndNameReachTheBackendAndRoomAndTheGuideEndsOnTheMainScreen() throws Exception {
        ConnectSuccessfullyActivity screen = openGuide(2);
        // The map marker has to sit at the child's stored position; 1e-9 is the tolerance for
        // comparing doubles.
        assertEquals(PairedFamily.LATITUDE, screen.childMarker.getPosition().latitude, 1e-9);

        showingDialog().findViewById(R.id.bgGirl).performClick();
        Dialog name = showingDialog();
        ((EditText) name.findViewById(R.id.etName)).setText("Mia");
        name.findViewById(R.id.btnSave).performClick();
        // The battery optimization guide appears first, and the floating window guide appears only
        // after it is closed.
        closeGuide(screen, "IgnoreBatteryOptimizationGuideFragmentDialog");
        closeGuide(screen, "FloatingWindowPermissionGuideFragmentDialog");

        Intent[] next = new Intent[1];
        // getNextStartedActivity returns null until the guide starts an activity, so the lambda
        // stores the first non-null intent and the poll stops there.
        assertTrue("guide ended", AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue("back on the main screen leaves the app, not the finished guide", screen.isFinishing());
        ChildEntity atBackend = family.backendChild();
        // The backend stores gender as the enum's ordinal.
        assertEquals(Gender.GIRL.ordinal(), atBackend.getChildGender());
        assertEquals("Mia", atBackend.getChildNickname());
        // Room is written asynchronously, so this polls; checked exceptions from roomChild are
        // wrapped because the lambda cannot throw them.
        assertTrue("stored in Room", AppTestSupport.idleUntil(() -> {
            try {
                ChildEntity stored = family.roomChild();
                return stored.getChildGender() == Gender.GIRL.ordinal() && "Mia".equals(stored.getChildNickname());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void anAlbumPhotoIsUploadedAndSavedAsTheAvatarWithTheName() throws Exception {
        ConnectSuccessfullyActivity screen = openGuide(3);
        Dialog info = showingDialog();
        info.findViewById(R.id.ivUploadAvatar).performClick();
        // Picking and cropping the photo reuses the flow from SetupKidActivityTest, which feeds
        // the avatar result back to this screen.
        SetupKidActivityTest.pickAndCropAvatar(screen);
        // The edit icon becomes visible once the upload has finished, which marks the avatar as
        // ready to save.
        assertTrue("uploaded", AppTestSupport.idleUntil(() -> info.findViewById(R.id.ivEditAvatar).getVisibility() == View.VISIBLE));
        ((EditText) info.findViewById(R.id.etName)).setText("Mia");
        info.findViewById(R.id.btnSave).performClick();

        String[] avatar = new String[1];
        assertTrue("stored in Room", AppTestSupport.idleUntil(() -> {
            try {
                ChildEntity stored = family.roomChild();
                // The avatar URL read from Room is kept so that it can be compared with the
                // backend's copy.
                return "Mia".equals(stored.getChildNickname()) && (avatar[0] = stored.getChildAvatar()) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        ChildEntity atBackend = family.backendChild();
        assertEquals(avatar[0], atBackend.getChildAvatar());
        // A URL under the backend's /files/ path shows that the photo was uploaded to that backend
        // rather than kept only on the device.
        assertTrue(avatar[0], avatar[0].startsWith(family.backend.baseUrl() + "/files/"));
        assertEquals("Mia", atBackend.getChildNickname());
    }

    @Test
    public void anEmptyNameSendsNothing() throws Exception {
        ConnectSuccessfullyActivity screen = openGuide(3);
        // Saving with the name field left empty still lets the guide move on to the battery
        // optimization dialog.
        showingDialog().findViewById(R.id.btnSave).performClick();
        closeGuide(screen, "IgnoreBatteryOptimizationGuideFragmentDialog");

        // With no name entered, the nickname stays null both at the backend and in Room.
        assertNull(family.backendChild().getChildNickname());
        assertNull(family.roomChild().getChildNickname());
    }
}
