package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db;

import static org.junit.Assert.assertEquals;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    // Room refuses database work on the main thread, as the app's callers know.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Blocks until the work finishes; a failure inside it comes back wrapped in an
     * ExecutionException.
     */
    private <T> T onWorker(Callable<T> work) throws Exception {
        return worker.submit(work).get();
    }

    private static ChildEntity child(String parentId, String childId, boolean unpaired) {
        ChildEntity child = new ChildEntity();
        child.setParentId(parentId);
        child.setChildId(childId);
        child.setUnpaired(unpaired);
        return child;
    }

    /**
     * The database is held in a static, so it is closed and cleared here; otherwise the next test
     * would see this test's rows.
     */
    @After
    public void close() {
        AppDatabase.instance.close();
        AppDatabase.instance = null;
        worker.shutdown();
    }

    @Test
    public void aParentsActiveChildrenLeaveOutUnpairedOnesAndOtherParents() throws Exception {
        ChildDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getChildDao();
        List<ChildEntity> active = onWorker(() -> {
            // Each insert is awaited before the next, so the query sees all three rows.
            dao.insertChild(child("p1", "c1", false)).blockingAwait();
            dao.insertChild(child("p1", "c2", true)).blockingAwait();
            dao.insertChild(child("p2", "c3", false)).blockingAwait();
            // Of these rows, c2 is unpaired and c3 belongs to p2, so only c1 should come back.
            return dao.findActiveChildren("p1");
        });

        assertEquals(1, active.size());
        assertEquals("c1", active.get(0).getChildId());
    }

    @Test
    public void aGenderUpdateChangesOnlyThatParentsRowOfTheChild() throws Exception {
        ChildDao dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).getChildDao();
        onWorker(() -> {
            // The same child id under two parents, so an update matched on the child id alone
            // would change both rows.
            dao.insertChildren(List.of(child("p1", "c1", false), child("p2", "c1", false))).blockingAwait();
            dao.updateChildGender(2, "p1", "c1").blockingAwait();
            return null;
        });

        assertEquals(2, onWorker(() -> dao.findChild("p1", "c1")).getChildGender());
        // The other parent's row keeps 0, the value it was inserted with.
        assertEquals(0, onWorker(() -> dao.findChild("p2", "c1")).getChildGender());
    }
}
