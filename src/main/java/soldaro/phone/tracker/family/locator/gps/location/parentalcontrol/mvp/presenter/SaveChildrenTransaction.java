package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;

/**
 * Body of the transaction opened in SaveChildrenTask. saveChildren runs inside it, so the save
 * commits or rolls back as one unit.
 */
class SaveChildrenTransaction implements Runnable {
    public final SaveChildrenTask saveTask;
    public final ChildDao dao;

    SaveChildrenTransaction(SaveChildrenTask saveTask, ChildDao childDao) {
        this.saveTask = saveTask;
        this.dao = childDao;
    }

    @Override
    public final void run() {
        List children = saveTask.children;
        // If saveChildren throws, runInTransaction rolls the whole save back and rethrows to
        // SaveChildrenTask.
        this.dao.saveChildren(children);
    }
}
