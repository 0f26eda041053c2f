/*
 * Carries a mode, a target, an argument and a long so one of three deferred calls can be posted as
 * a Runnable. Modes 0 and 1 forward all three values to static methods on other types. Mode 2, set
 * by the three-argument constructor, builds a fence entity for the given id through the presenter
 * and inserts it into the fence database.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.FenceListDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;

public final class EditFenceTask implements Runnable {
    /**
     * General constructor: mode selects the branch in run, and target and argument must have the
     * types that branch casts to, or run throws ClassCastException.
     */
    public EditFenceTask(Object target, Object argument, long current, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.current = current;
    }

    /**
     * Fixes mode 2, the branch that stores a fence for the id in current.
     */
    public EditFenceTask(long current, Context context, FenceSettingPresenter presenter) {
        this.mode = 2;
        this.argument = context;
        this.target = presenter;
        this.current = current;
    }

    public final int mode;

    public final Object target;
    public final Object argument;
    public final long current;

    @Override
    public final void run(){
        // mode picks which deferred call is run
        switch (mode){
            case 0:
                com.applovin.impl.tb.f((com.applovin.impl.tb) target, (Context) argument, current);
                return;
            case 1:
                com.applovin.impl.wq.a_2.c((com.applovin.impl.wq.a_2) target, argument, current);
                return;
            // Reached for mode 2 and for any mode other than 0 or 1.
            default:
                Context context = (Context)argument;
                FenceSettingPresenter presenter = (FenceSettingPresenter)target;
                long id = current;

                // Both checks throw before any database work if the context or presenter is null.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                FenceDatabase database = FenceDatabase.getDatabase(context);
                FenceListDao dao;
                // If the database or its DAO is null, nothing is written and the task returns
                // quietly.
                if (database != null) {
                    dao = database.fenceListDao();
                    if (dao != null) {
                        FenceSettingPresenter.Companion companion = FenceSettingPresenter.Companion;
                        // The entity is built for this id with 0L as the third argument, then
                        // inserted as one row.
                        FenceEntity fenceEntity = presenter.buildFenceEntity(context, id, 0L);
                        dao.insertFence(fenceEntity);
                    }
                }
                return;
        }
    }
}
