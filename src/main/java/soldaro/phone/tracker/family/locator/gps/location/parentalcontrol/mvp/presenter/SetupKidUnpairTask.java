package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

/**
 * Flags the child as unpaired and writes it back through the child DAO. It is meant to run on a
 * background thread through Observable, which completes once the row is written.
 */
class SetupKidUnpairTask implements ObservableOnSubscribe<Object> {
    public final ChildEntity child;
    public final Activity activity;

    SetupKidUnpairTask(ChildEntity child, Activity activity) {
        this.child = child;
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        // This changes the passed object itself, so anyone holding the same instance sees the flag
        // before the database update finishes.
        child.setUnpaired(true);
        AppDatabase.getDatabase(activity).getChildDao().saveChildren(java.util.Collections.singletonList(child));
        emitter.onComplete();
    }
}
