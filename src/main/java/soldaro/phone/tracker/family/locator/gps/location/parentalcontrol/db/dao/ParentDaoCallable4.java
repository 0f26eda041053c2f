/*
 * A raw Callable, visible only inside this package, whose call never returns a result to its
 * caller.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import java.util.concurrent.Callable;

// Always fails with a NullPointerException.
class ParentDaoCallable4 implements Callable {
    @Override
    public Object call() throws Exception {
        throw null;
    }
}
