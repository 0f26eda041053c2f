package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import androidx.lifecycle.MutableLiveData;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.MainContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.MainModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;

/**
 * Presenter for the main screen.
 */
public class MainPresenter extends BasePresenter<MainModel, MainActivity> implements MainContract.Presenter {
    /**
     * The child the parent is looking at, shared across the app. Set before the main screen (or
     * the not-ready screen) starts; screens observe it.
     */
    public static final MutableLiveData<ChildEntity> currentChild = new MutableLiveData<>();

    @Override
    public final void initFenceState() {
    }
}
