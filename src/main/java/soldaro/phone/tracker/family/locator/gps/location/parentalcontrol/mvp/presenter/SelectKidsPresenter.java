package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.SelectKidsContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SelectKidsModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SelectKidsActivity;

/**
 * Presenter of the child list. The list itself is the shared SplashPresenter.childList, which the
 * screen observes.
 */
public class SelectKidsPresenter extends BasePresenter<SelectKidsModel, SelectKidsActivity> implements SelectKidsContract.Presenter {
    /**
     * Time of the last back press, for the press-twice-to-exit check.
     */
    public long lastBackTime;
    public Context context;

    /**
     * Reloads the children from the server; the list shown so far stays until the new one is
     * published. On success the list is also saved to the database, and on error the saved
     * children are published instead (both by SplashPresenter's load callback).
     */
    @Override
    public final void initFenceState() {
        // The context is taken from the view each time the state is initialised.
        context = view;
        // The view becomes the callback's context; SaveChildrenTask skips the database write when
        // that context is null.
        ApiManager.loadChildrenList(view, new LoadChildrenCallback(view));
    }
}
