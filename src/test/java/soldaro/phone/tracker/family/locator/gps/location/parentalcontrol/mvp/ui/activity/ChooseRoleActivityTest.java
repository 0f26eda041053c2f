package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

@RunWith(RobolectricTestRunner.class)
public class ChooseRoleActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        PairedFamily.reset();
    }

    private String nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // The intent is kept in the array because getNextStartedActivity consumes it.
        assertTrue(AppTestSupport.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null));
        return next[0].getComponent().getClassName();
    }

    @Test
    public void theChosenRoleIsKeptSoTheParentListOpensFromThenOn() throws Exception {
        new PairedFamily(true);
        SetupKidActivity settings = Robolectric.buildActivity(SetupKidActivity.class).setup().get();
        settings.findViewById(R.id.tvParentList).performClick();
        assertEquals(ChooseRoleActivity.class.getName(), nextStarted());

        ChooseRoleActivity roles = Robolectric.buildActivity(ChooseRoleActivity.class).setup().get();
        RecyclerView list = roles.findViewById(R.id.rvRole);
        // Rows off screen have no view holder, so the list is scrolled and the looper idled before
        // position 1 is looked up.
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second row stores role 2; the key reads 0 when it was never written.
        assertEquals(2, PrefUserHabit.getInt(app, 0, "SP_KEY_FAMILY_ROLE"));
        roles.findViewById(R.id.ivClose).performClick();
        assertEquals(ParentListActivity.class.getName(), nextStarted());

        // The same settings button now skips the chooser, which shows that the stored role decides
        // the target.
        settings.findViewById(R.id.tvParentList).performClick();
        assertEquals(ParentListActivity.class.getName(), nextStarted());
    }
}
