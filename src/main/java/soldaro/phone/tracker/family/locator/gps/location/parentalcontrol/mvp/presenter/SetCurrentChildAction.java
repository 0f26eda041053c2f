/*
 * Completion step of SplashPresenter.refreshUser, run on the main thread after the children are
 * inserted. It makes the child with the given id MainPresenter's current child. When
 * openKidNotReady is set, it also replaces the given activity with KidNotReadyActivity for that
 * child.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidNotReadyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;

class SetCurrentChildAction implements Action {
    public final Activity activity;
    public final String childId;
    public final boolean openKidNotReady;
    public final List<ChildEntity> children;

    SetCurrentChildAction(Activity activity, String childId, boolean openKidNotReady, List children) {
        this.activity = activity;
        this.childId = childId;
        this.openKidNotReady = openKidNotReady;
        this.children = children;
    }

    @Override
    public final void run() throws Throwable {
        // Only the first matching child is used; with no match, the current child keeps its old
        // value.
        for (ChildEntity child : children) {
            if (child.getChildId().equals(childId)) {
                MainPresenter.currentChild.setValue(child);
                break;
            }
        }
        // The screen change happens whether or not a matching child was found.
        if (openKidNotReady) {
            Intent intent = new Intent(activity, KidNotReadyActivity.class);
            intent.putExtra("childId", childId);
            activity.startActivity(intent);
            AppManager.getInstance().finishActivity(activity);
        }
    }
}
