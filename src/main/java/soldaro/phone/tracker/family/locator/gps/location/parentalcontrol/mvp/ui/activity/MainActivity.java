package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import androidx.lifecycle.Observer;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityMainBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.MainContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

/**
 * The main screen of the current child (MainPresenter.currentChild).
 */
public class MainActivity extends BaseActivity<MainPresenter, ActivityMainBinding> implements MainContract.View {

    @Override
    public final void init() {
        // A null value leaves the card unchanged.
        MainPresenter.currentChild.observe(this, new Observer<ChildEntity>() {
            @Override
            public final void onChanged(ChildEntity childEntity) {
                if (childEntity != null) {
                    showChild(childEntity);
                }
            }
        });
    }

    /**
     * Shows the child's last known address on the main card.
     */
    public final void showChild(ChildEntity childEntity) {
        binding.include.tvAddress.setText(childEntity.getDisplayAddress());
    }
}
