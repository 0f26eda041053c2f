package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

@RunWith(RobolectricTestRunner.class)
public class FenceSettingActivityTest {

    /**
     * Runs after every test, pass or fail, so each test builds its own PairedFamily from a reset
     * state.
     */
    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /**
     * Waits until the adapter holds exactly `fences` rows and the presenter has its list, so
     * callers can tap rows by position right away.
     */
    private static FenceListActivity openList(int fences) throws Exception {
        FenceListActivity list = Robolectric.buildActivity(FenceListActivity.class).setup().get();
        assertTrue("fences listed", AppTestSupport.idleUntil(() -> list.fenceAdapter.entities.size() == fences && list.presenter.getFences() != null));
        return list;
    }

    /** The fence screen that the list opened. */
    private static FenceSettingActivity opened(PairedFamily family) throws Exception {
        // A one-element array lets the lambda hand back the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call picks up the screen
        // started after the previous one.
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(family.app).getNextStartedActivity()) != null));
        assertEquals(FenceSettingActivity.class.getName(), next[0].getComponent().getClassName());
        FenceSettingActivity setting = Robolectric.buildActivity(FenceSettingActivity.class, next[0]).setup().get();
        // The map arrives asynchronously, and the tests call googleMap directly, so the screen is
        // returned only once it is set.
        assertTrue("map ready", AppTestSupport.idleUntil(() -> setting.googleMap != null));
        return setting;
    }

    private static void tapRow(FenceListActivity list, int position) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rvFence);
        // A row has a view holder only after the RecyclerView lays it out; clicking earlier would
        // dereference null.
        assertTrue("row laid out", AppTestSupport.idleUntil(() -> rows.findViewHolderForAdapterPosition(position) != null));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void rename(FenceSettingActivity setting, String name) {
        ((EditText) setting.findViewById(R.id.etName)).setText(name);
    }

    @Test
    public void createsAFenceWhereTheMapIsTapped() throws Exception {
        PairedFamily family = new PairedFamily(true);
        FenceListActivity list = openList(0);
        list.findViewById(R.id.tvAdd).performClick();
        FenceSettingActivity setting = opened(family);

        LatLng school = new LatLng(22.55, 114.06);
        // Calls the map's click listener the way a tap on the map would.
        setting.googleMap.getOnMapClickListener().onMapClick(school);
        rename(setting, "School");
        // The camera moves to the new centre; the map reports the move to its listener, and the
        // circle is drawn over the map around the centre.
        assertTrue("camera on the centre", AppTestSupport.idleUntil(() -> school.equals(setting.googleMap.getCameraPosition().target)));
        // The circle is drawn around the screen point of the tapped location, read from the view's
        // private fields.
        assertEquals(setting.googleMap.getProjection().toScreenLocation(school),
                ReflectionHelpers.<Point>getField(setting.binding.circleFenceView, "mCenterPoint"));
        assertTrue(ReflectionHelpers.<Float>getField(setting.binding.circleFenceView, "mRadius") > 0);
        setting.findViewById(R.id.tvSave).performClick();

        assertTrue("saved and closed", AppTestSupport.idleUntil(setting::isFinishing));
        List<FenceEntity> fences = family.backendFences();
        assertEquals(1, fences.size());
        assertEquals("School", fences.get(0).getFenceName());
        assertEquals(22.55, fences.get(0).getLatitude(), 1e-9);
        assertEquals(114.06, fences.get(0).getLongitude(), 1e-9);
        // The test never sets a radius, so 500 is what a new fence is saved with.
        assertEquals(500.0, fences.get(0).getRadius(), 1e-9);
        // Stored fences read as "<fenceId> <name>".
        assertEquals(List.of(fences.get(0).getFenceId() + " School"), family.storedFences());
    }

    @Test
    public void editsAndDeletesAFence() throws Exception {
        PairedFamily family = new PairedFamily(true);
        long fenceId = family.createFence("School", 22.54, 114.05);
        FenceListActivity list = openList(1);

        tapRow(list, 0);
        FenceSettingActivity edit = opened(family);
        // The name field is filled asynchronously; renaming before "School" shows could let the
        // load overwrite the new name.
        assertTrue("fence shown", AppTestSupport.idleUntil(() -> ((EditText) edit.findViewById(R.id.etName)).getText().toString().equals("School")));
        rename(edit, "Grandma");
        edit.findViewById(R.id.tvSave).performClick();
        assertTrue("saved and closed", AppTestSupport.idleUntil(edit::isFinishing));
        assertEquals("Grandma", family.backendFences().get(0).getFenceName());
        assertEquals(List.of(fenceId + " Grandma"), family.storedFences());

        // Waits for the list to show the rename before row 0 is tapped again.
        assertTrue("list updated", AppTestSupport.idleUntil(() -> "Grandma".equals(list.fenceAdapter.entities.get(0).getFenceName())));
        tapRow(list, 0);
        FenceSettingActivity delete = opened(family);
        assertTrue("fence shown", AppTestSupport.idleUntil(() -> delete.getFenceEntity() != null));
        delete.findViewById(R.id.tvDeleteFence).performClick();
        // Deleting asks for confirmation in a dialog; its confirm button has the id tvUnpair.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUnpair).performClick();
        assertTrue("deleted and closed", AppTestSupport.idleUntil(delete::isFinishing));
        assertEquals(0, family.backendFences().size());
        assertEquals(0, family.storedFences().size());
    }
}
