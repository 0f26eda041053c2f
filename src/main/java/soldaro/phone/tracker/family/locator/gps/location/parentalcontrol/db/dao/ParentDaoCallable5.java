package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import java.util.concurrent.Callable;

// Both methods always fail with a NullPointerException.
class ParentDaoCallable5 implements Callable {
    /**
     * Java ignores an exception thrown from finalize and stops finalizing the object.
     */
    @Override
    public void finalize() {
        throw null;
    }

    @Override
    public Object call() throws Exception {
        throw null;
    }
}
