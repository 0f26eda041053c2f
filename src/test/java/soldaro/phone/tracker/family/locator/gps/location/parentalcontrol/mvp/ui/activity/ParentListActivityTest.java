package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import localbackend.BackendClient;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.ChildCodeBean;

/**
 * Robolectric tests of the parent list: online from the backend, offline from Room.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentListActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PairedFamily family;

    @After
    public void close() {
        // The app is pointed back at the local backend, undoing the unreachable URL set during the
        // test.
        family.backend.pointAppAt();
        PairedFamily.reset();
    }

    private static boolean listsOtherParent(ParentListActivity screen) {
        RecyclerView parents = screen.findViewById(R.id.rvParents);
        // Returns false until the list has an adapter, exactly one parent and a laid-out row, so
        // idleUntil keeps polling.
        if (parents.getAdapter() == null || parents.getAdapter().getItemCount() != 1 || parents.getChildCount() == 0) {
            return false;
        }
        TextView name = parents.getChildAt(0).findViewById(R.id.tvName);
        // The other parent is listed, and both the "me" section and the "other" section are
        // visible.
        return "Second Parent Phone".equals(name.getText().toString())
                && screen.findViewById(R.id.tvOther).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.clMe).getVisibility() == View.VISIBLE;
    }

    @Test
    public void parentsComeFromTheBackendAndFromRoomWhenItCantBeReached() throws Exception {
        family = new PairedFamily(true);
        // A second parent joins the child with the child's share code.
        String code = ((ChildCodeBean) PairedFamily.await(cb -> ApiManager.fetchParentShareCode(app, family.child.userId, cb))).getShareCode();
        BackendClient second = new BackendClient(family.backend.baseUrl(), "second-parent-token", "Second Parent Phone");
        // The second phone registers as a parent with the backend's default salt before it joins.
        second.register(LocalBackend.USER_TYPE_PARENT, family.backend.defaultSalt);
        JsonObject join = new JsonObject();
        join.addProperty("shareCode", code);
        assertEquals(LocalBackend.OK, second.call("relation/joinFamily", join).get("code").getAsInt());

        ActivityController<ParentListActivity> online = Robolectric.buildActivity(ParentListActivity.class).setup();
        assertTrue("from the backend", AppTestSupport.idleUntil(() -> listsOtherParent(online.get())));
        // The online screen is destroyed before the offline one is built, so only the offline
        // screen can satisfy the wait.
        online.pause().stop().destroy();

        // localhost port 1 refuses connections. The list can then only come from what the online
        // run stored in Room.
        System.setProperty("backend.base.url", "http://localhost:1");
        ParentListActivity offline = Robolectric.buildActivity(ParentListActivity.class).setup().get();
        assertTrue("from Room", AppTestSupport.idleUntil(() -> listsOtherParent(offline)));
    }
}
