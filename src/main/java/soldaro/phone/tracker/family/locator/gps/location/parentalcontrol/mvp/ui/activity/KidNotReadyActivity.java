/*
 * Shows a full-screen notice that the selected child's phone is not set up yet, while listening
 * for app events. On init it logs a display event, registers with the event bus and observes the
 * shared MainPresenter.currentChild LiveData to fill in the avatar and name. onDestroy unregisters
 * from the bus. Bus messages arrive on the main thread and are passed straight to the presenter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityKidNotSetBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.KidNotReadyPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

import org.greenrobot.eventbus.ThreadMode;

public class KidNotReadyActivity extends BaseActivity<KidNotReadyPresenter, ActivityKidNotSetBinding> {
    @Override
    public final void init() {
        AnalyticsTracker.logEvent("kid_phone_notset_fullscreen_page_display");
        // This registration is balanced by the unregister in onDestroy; keep the two together, or
        // the activity keeps receiving events after it is gone.
        EventBusManager.getInstance().register(this);
        MainPresenter.currentChild.observe(this, new Observer() {
            public final void onChanged(Object obj) {
                ChildEntity childEntity = (ChildEntity) obj;
                // A null child leaves the avatar and name as they were.
                if (childEntity != null) {
                    ((RequestBuilder) Glide.with(binding.ivAvatar).load(childEntity.getChildAvatar()).placeholder(R.mipmap.ic_splash_avatar)).into(binding.ivAvatar);
                    // A null or empty display name falls back to the new-kid string.
                    binding.tvName.setText(TextUtils.isEmpty(childEntity.getDisplayName()) ? KidNotReadyActivity.this.getString(R.string.new_kid) : childEntity.getDisplayName());
                }
            }
        });
        binding.tvDes.setText(CommonUtils.getText(activity, R.string.open_app_and_grant));
    }

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        presenter.onEventBus(messageEvent);
    }
}
