/*
 * When subscribed, saves the children list from LoadChildrenCallback into the database;
 * LoadChildrenCallback subscribes it on the IO scheduler. The write goes through
 * SaveChildrenTransaction inside runInTransaction, so the whole list commits or rolls back
 * together.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;

class SaveChildrenTask implements ObservableOnSubscribe<Object> {
    public final LoadChildrenCallback callback;
    public final List children;

    SaveChildrenTask(LoadChildrenCallback callback, List list) {
        this.callback = callback;
        this.children = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        Context context = callback.context;
        // The callback's context is read at subscribe time, and if it is null nothing is saved.
        if (context != null) {
            AppDatabase db = AppDatabase.getDatabase(context);
            ChildDao dao = db.getChildDao();
            db.runInTransaction(new SaveChildrenTransaction(this, dao));
        }
    }
}
