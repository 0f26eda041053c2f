package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityMonitorBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MonitorPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.MonitorPurchaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SoundsAnimatorManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.voice.SoundCountDownManager;

/**
 * Sounds around: tap to listen spends the listening budget (SoundCountDownManager) second by second
 * until stop, or until it runs out and the offer of more minutes (MonitorPurchaseDialog) shows.
 * No audio transport is in the app, so nothing is streamed. Clicks come through
 * MonitorActivity_ViewBinding.
 */
public class MonitorActivity extends BaseActivity<MonitorPresenter, ActivityMonitorBinding> {

    /**
     * One listener instance is handed to the count-down on every start.
     */
    private final SoundCountDownManager.OnCountDownListener countDownListener = new SoundCountDownManager.OnCountDownListener() {
        @Override
        public void onTick(long secondsLeft) {
            showTime(secondsLeft);
        }

        @Override
        public void onFinish() {
            // Reset the buttons first; the budget is spent, so the offer of more minutes follows.
            stopListening();
            new MonitorPurchaseDialog(MonitorActivity.this).show();
        }
    };

    @Override
    public final void init() {
        EventBusManager.getInstance().register(this);
        // Shows the remaining budget before any listening starts.
        showTime(SoundCountDownManager.getFreeTime());
    }

    @OnClick({R.id.ivBack, R.id.tvGetMoreMinute, R.id.ivAdd, R.id.ivTapToListen, R.id.ivMode, R.id.ivStop})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvGetMoreMinute || id == R.id.ivAdd) {
            new MonitorPurchaseDialog(this).show();
        } else if (id == R.id.ivTapToListen) {
            SoundsAnimatorManager.getInstance().playFirst(binding.ivTapToListen, binding.tvTapToListen,
                    binding.ivMode, binding.tvMode, binding.ivStop, binding.tvStop);
            SoundCountDownManager.getInstance().start(countDownListener);
        } else if (id == R.id.ivMode) {
            // Mode only toggles the button's selected state here.
            binding.ivMode.setSelected(!binding.ivMode.isSelected());
        } else if (id == R.id.ivStop) {
            stopListening();
        }
    }

    /** Stops the count-down and brings back the tap-to-listen button. */
    public final void stopListening() {
        SoundCountDownManager.getInstance().stop();
        SoundsAnimatorManager.getInstance().playSecond(binding.ivTapToListen, binding.tvTapToListen,
                binding.ivMode, binding.tvMode, binding.ivStop, binding.tvStop);
    }

    /** Shows the listening left as mm:ss. */
    public final void showTime(long seconds) {
        // For example, 125 seconds shows as "02:05". Locale.US keeps the digits ASCII, and 6000
        // seconds or more gives three-digit minutes.
        binding.tvTime.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** 327683: minutes were bought (MonitorPurchaseDialog). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        // After a purchase, the larger budget is shown at once.
        if (messageEvent.type == 327683) {
            showTime(SoundCountDownManager.getFreeTime());
        }
    }

    @Override
    public final void onDestroy() {
        // Stopped here so the count-down cannot tick into, or open a dialog over, a destroyed
        // screen.
        SoundCountDownManager.getInstance().stop();
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
