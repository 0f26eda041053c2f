/*
 * A stateless Callable typed to a list of ChildEntity; both call and finalize throw rather than
 * returning or releasing anything.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

class ChildDao_Impl$12 implements Callable<List<ChildEntity>> {
    ChildDao_Impl$12() {
    }

    public List<ChildEntity> call() throws Exception {
        throw null;
    }

    public final void finalize() {
        throw null;
    }
}
