/*
 * Deferred insert-or-replace of one ChildEntity through the owner's insertion adapter, committed
 * in its own transaction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import java.util.concurrent.Callable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

class ChildDao_Impl$6 implements Callable<Void> {
    public final ChildDao_Impl owner;
    public final ChildEntity entity;

    public ChildDao_Impl$6(ChildDao_Impl owner, ChildEntity childEntity) {
        this.owner = owner;
        this.entity = childEntity;
    }

    public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        this.owner.__db.beginTransaction();
        try {
            this.owner.__insertionAdapterOfChildEntity.insert(this.entity);
            this.owner.__db.setTransactionSuccessful();
            return null;
        } finally {
            this.owner.__db.endTransaction();
        }
    }
}
