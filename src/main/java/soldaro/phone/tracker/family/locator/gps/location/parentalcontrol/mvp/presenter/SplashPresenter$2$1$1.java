package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;

/**
 * Body of the transaction opened in SplashPresenter$2$1. saveChildren runs inside it, so the save
 * commits or rolls back as one unit.
 */
class SplashPresenter$2$1$1 implements Runnable {
    public final SplashPresenter$2$1 saveTask;
    public final ChildDao dao;

    SplashPresenter$2$1$1(SplashPresenter$2$1 saveTask, ChildDao childDao) {
        this.saveTask = saveTask;
        this.dao = childDao;
    }

    @Override
    public final void run() {
        List children = saveTask.children;
        this.dao.saveChildren(children);
    }
}
