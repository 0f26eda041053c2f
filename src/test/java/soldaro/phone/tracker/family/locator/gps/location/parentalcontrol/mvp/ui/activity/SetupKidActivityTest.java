package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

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

    /**
     * Compares against the dialog shown before the click, so a dialog left over from an earlier
     * step is never returned in place of the new one.
     */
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

        // The bgGallery entry of the gender dialog sets girl, as the assertion below checks.
        openDialog(R.id.tvGender).findViewById(R.id.bgGallery).performClick();
        String girl = app.getString(R.string.girl);
        assertTrue(AppTestSupport.idleUntil(() -> girl.equals(shown(R.id.tvKidGender))));

        // The backend row must hold all three values once the screen shows them.
        ChildEntity onBackend = family.backendChild();
        assertEquals("Lily", onBackend.getChildNickname());
        assertEquals("+33612345678", onBackend.getChildPhone());
        assertEquals(Gender.GIRL.ordinal(), onBackend.getChildGender());
        // This one-slot array lets the polling lambda hand out the row, because a lambda can only
        // capture effectively final locals.
        ChildEntity[] inRoom = new ChildEntity[1];
        assertTrue(AppTestSupport.idleUntil(() -> {
            try {
                inRoom[0] = family.roomChild();
            } catch (Exception e) {
                // roomChild throws a checked exception, so it is rethrown as an AssertionError and
                // fails the test.
                throw new AssertionError(e);
            }
            // Room is written after the backend, so the check polls until all three values match.
            return "Lily".equals(inRoom[0].getChildNickname()) && "+33612345678".equals(inRoom[0].getChildPhone())
                    && inRoom[0].getChildGender() == Gender.GIRL.ordinal();
        }));
    }

    /**
     * The user picks a photo of the album in the system photo picker that the screen has just
     * launched, then confirms the crop in CropPhotoActivity; returns the cropped file.
     */
    static File pickAndCropAvatar(Activity screen) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The pictures folder may not exist yet in a fresh cache dir, hence mkdirs.
        File photo = new File(app.getCacheDir(), "pictures/album.png");
        photo.getParentFile().mkdirs();
        // This is a plain 400 x 300 green picture, so the crop has real PNG bytes to read.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo picker hands back a content Uri of the media provider.
        Uri picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000");
        // Opening the picked Uri yields this file's bytes. The stream is created only once, so the
        // Uri can be read only once.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        // Precondition: the caller has already tapped the avatar row, so the picker is the next
        // activity started for a result.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // Once the screen gets the picked Uri, it starts CropPhotoActivity for a result.
        ShadowActivity.IntentForResult cropRequest = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CropPhotoActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class, cropRequest.intent).setup().get();
        crop.findViewById(R.id.ivEnsure).performClick();
        assertTrue(AppTestSupport.idleUntil(crop::isFinishing));
        // The crop screen's result code and intent are passed back to the setup screen as the
        // system would pass them.
        shadowOf(screen).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // The cropped file's path comes back in the "resultPath" extra.
        return new File(shadowOf(crop).getResultIntent().getStringExtra("resultPath"));
    }

    /** What the backend serves at a file path it gave out. */
    static byte[] served(String filePath) throws Exception {
        // The backend gives out full URLs, so the file is fetched over HTTP like any client would.
        try (InputStream in = new URL(filePath).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void anAlbumPhotoIsCroppedUploadedAndKeptAsTheAvatar() throws Exception {
        screen.findViewById(R.id.tvAvatar).performClick();
        File cropped = pickAndCropAvatar(screen);

        String[] avatar = new String[1];
        assertTrue("avatar on the backend", AppTestSupport.idleUntil(() -> {
            try {
                // Assigning inside the check keeps the last seen avatar for the assertions below.
                return (avatar[0] = family.backendChild().getChildAvatar()) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // The avatar is the assertion message, so a failure shows the actual value.
        assertTrue(avatar[0], avatar[0].startsWith(family.backend.baseUrl() + "/files/"));
        // The upload matches the cropped file byte for byte, so nothing re-encodes it on the way.
        assertTrue("the cropped picture is served", Arrays.equals(Files.readAllBytes(cropped.toPath()), served(avatar[0])));
        assertTrue("kept in Room", AppTestSupport.idleUntil(() -> {
            try {
                return avatar[0].equals(family.roomChild().getChildAvatar());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        // Glide's load of the picture into the avatar view completes.
        ImageView shown = screen.findViewById(R.id.ivAvatar);
        // Glide keeps its request in the view's tag under glide_custom_view_target_tag; the load
        // is done once that request reports complete.
        assertTrue("avatar shown", AppTestSupport.idleUntil(() -> shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof Request
                && ((Request) shown.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete()));
    }

    @Test
    public void unpairMarksTheChildUnpairedAndCloses() throws Exception {
        openDialog(R.id.tvUnpairKid).findViewById(R.id.tvUnpair).performClick();
        assertTrue(AppTestSupport.idleUntil(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // roomChild gives null once the child is no longer active.
        assertNull("no longer an active child", family.roomChild());
        // Room refuses main-thread queries by default, so the active-children query runs on a
        // worker.
        assertTrue(PairedFamily.onWorker(() -> AppDatabase.getDatabase(app).getChildDao().findActiveChildren(family.parentId)).isEmpty());
    }

    @Test
    public void aPhoneNumberLeftEmptySendsNothing() throws Exception {
        Dialog phone = openDialog(R.id.tvPhoneNumber);
        phone.findViewById(R.id.tvSave).performClick();
        // A second of idle time lets the toast show and any backend call go out before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(app.getString(R.string.please_enter_valid_number), ShadowToast.getTextOfLatestToast());
        // The dialog stays open on an empty number so it can be corrected.
        assertTrue(phone.isShowing());
        assertEquals(app.getString(R.string.not_set), shown(R.id.tvNumber));
        // The backend's phone stays null: nothing was sent.
        assertNull(family.backendChild().getChildPhone());
    }

    @Test
    public void callRightAfterSavingANumberCallsThatNumber() throws Exception {
        // CALL_PHONE is granted up front so the call is not held at a permission check.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        Dialog phone = openDialog(R.id.tvPhoneNumber);
        ((EditText) phone.findViewById(R.id.et)).setText("+33612345678");
        phone.findViewById(R.id.tvSave).performClick();
        // Call is tapped without waiting for the save, so the call must use the number just typed.
        phone.findViewById(R.id.tvCall).performClick();

        Intent[] call = new Intent[1];
        assertTrue(AppTestSupport.idleUntil(() -> (call[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals("tel:+33612345678", call[0].getDataString());
    }
}
