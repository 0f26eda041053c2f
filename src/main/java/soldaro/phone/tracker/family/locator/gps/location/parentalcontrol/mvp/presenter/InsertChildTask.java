package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

/**
 * Background task that inserts one child into the database. Unlike SaveChildrenTask, it has no
 * null check on the context and no transaction.
 */
class InsertChildTask implements ObservableOnSubscribe<Object> {
    public final Context context;
    public final ChildEntity entity;

    /**
     * Holds the given context for as long as the task is kept.
     */
    InsertChildTask(Context context, ChildEntity childEntity) {
        this.context = context;
        this.entity = childEntity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Throwable {
        // The insert runs on the thread that subscribes; an exception it throws reaches the
        // subscriber as onError.
        AppDatabase.getDatabase(this.context).getChildDao().insertChild(this.entity);
    }
}
