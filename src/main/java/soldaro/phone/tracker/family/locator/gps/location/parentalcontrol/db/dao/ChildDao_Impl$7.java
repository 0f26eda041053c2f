/*
 * Deferred insert-or-replace of a list of child rows through the owner's insertion adapter, all
 * inside one transaction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import java.util.List;
import java.util.concurrent.Callable;

class ChildDao_Impl$7 implements Callable<Void> {
    public final ChildDao_Impl owner;
    public final List children;

    public ChildDao_Impl$7(ChildDao_Impl owner, List list) {
        this.owner = owner;
        this.children = list;
    }

    public Void call() throws Exception {
        // One transaction covers every element, so a failure on any row rolls back the whole list.
        // An empty list commits with nothing written.
        this.owner.__db.beginTransaction();
        try {
            this.owner.__insertionAdapterOfChildEntity.insert(this.children);
            this.owner.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.owner.__db.endTransaction();
        }
    }
}
