package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @Test
    public void aRegisteredParentPairsTheChildByItsInvitationCodeAndReadsItBack() throws Exception {
        // Registers (stored as InvitationCodePresenter stores it), fetches the code, the child pairs with it.
        RegisterBean parent = PairedFamily.registerParent();
        ChildDevice child = PairedFamily.pairChild("Kid phone");

        // Read back through the app's own call, so this checks what the backend keeps for this
        // parent, not what pairChild returned.
        List<ChildEntity> list = PairedFamily.await(cb -> ApiManager.loadChildrenList(RuntimeEnvironment.getApplication(), cb));
        // Only one child was paired, so a second row would mean a duplicate.
        assertEquals(1, list.size());
        assertEquals(child.userId, list.get(0).getChildId());
        assertEquals(parent.getUserId(), list.get(0).getParentId());
        assertEquals(child.fcmToken, list.get(0).getChildFcmToken());
    }
}
