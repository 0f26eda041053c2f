package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

/**
 * Robolectric test of choosing the current child from the child list.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectKidsActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    @Test
    public void pickingAChildOnTheListMakesItCurrent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairedFamily.registerParent();
        PairedFamily.pairChild("Tom phone");
        ChildDevice located = PairedFamily.pairChild("Mia phone");
        // Only Mia has a position, which decides the row order checked below.
        located.reportPosition(35.6586, 139.7454, "Tokyo Tower", 60, "school", System.currentTimeMillis());

        SelectKidsActivity screen = Robolectric.buildActivity(SelectKidsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Children without a position come first; Mia's row (with the map) is the second.
        assertTrue("both children listed", AppTestSupport.idleUntil(() -> list.getChildCount() == 2));
        RecyclerView.ViewHolder mia = list.findViewHolderForAdapterPosition(1);
        assertEquals("Mia phone", ((TextView) mia.itemView.findViewById(R.id.tvTitle)).getText().toString());
        mia.itemView.performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The current child is matched by id against the child picked on the list.
        assertEquals(located.userId, MainPresenter.currentChild.getValue().getChildId());
    }
}
