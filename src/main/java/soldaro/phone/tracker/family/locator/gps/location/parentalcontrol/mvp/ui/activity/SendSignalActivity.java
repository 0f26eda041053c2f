/*
 * Drives a screen that asks the presenter to send a ringing signal, then mirrors the presenter's
 * observed signal state in the send button, a description text and a Lottie animation. Clicks
 * reach the presenter only while the button is selected, and the state observer toggles that
 * selection, so while the phone rings a click shows a toast instead of sending again. Non-VIP
 * users also get an adaptive banner, and a successful banner load hides the native ad view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.animation.Animator;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdEventListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.AnimatorListenerWrapper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySendSignalBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SendSignalPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public class SendSignalActivity extends BaseActivity<SendSignalPresenter, ActivitySendSignalBinding> {

    @Override
    public final void init() {
        binding.tvSend.setOnClickListener(v -> {
            // Selected means the observer last received true; when unselected the ringing state is
            // active, so the click only shows a toast.
            if (binding.tvSend.isSelected()) {
                presenter.sendSignal();
            } else {
                Toast.makeText(context, R.string.your_kid_phone_is_ringing, Toast.LENGTH_SHORT).show();
            }
        });

        // A true value resets and stops the animation; a false value plays it and keeps replaying
        // it through the listener below.
        presenter.signalState.observe(this, is_connecting -> {
            if (is_connecting) {
                binding.tvDes.setText(getString(R.string.your_kid_phone_will_ring));
                binding.tvSend.setSelected(true);

                // Progress is set before cancelling so the view rests on its first frame rather
                // than where playback stopped.
                binding.lottieWakeUp.setProgress(0);
                binding.lottieWakeUp.cancelAnimation();
            } else {
                binding.tvDes.setText(getString(R.string.your_kid_phone_is_ringing));
                binding.tvSend.setSelected(false);


                binding.lottieWakeUp.cancelAnimation();
                // Once the animation ends, replay it from the ringing part
                binding.lottieWakeUp.addAnimatorListener(new AnimatorListenerWrapper() {
                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // Progress is a fraction from 0 to 1, so each replay resumes slightly past
                        // the midpoint and skips the opening section.
                        binding.lottieWakeUp.setProgress(0.53f);
                        binding.lottieWakeUp.playAnimation();
                    }
                });
                binding.lottieWakeUp.playAnimation();
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });


        // VIP users lose the whole ad container; others get click tracking and the banner under
        // the same placement name.
        if (CommonUtils.isVip()) {
            binding.clAd.setVisibility(View.GONE);
        } else {
            AdHelper.setClickTracking(activity, binding.nativeAdView.getRoot(), "Adaptive_LoudSignalPage");
            AdHelper.initAdaptiveBannerAd(activity, binding.clBanner, "Adaptive_LoudSignalPage", new AdEventListener() {
                @Override
                public void onAdLoaded(AdData ad) {
                    // Only a loaded banner hides the native ad view; on failure the native view
                    // stays visible.
                    binding.nativeAdView.getRoot().setVisibility(View.GONE);
                }

                @Override
                public void onAdFailed(AdErrorInfo error) {}

                public void onAdSwipeGestureClicked() {}

                @Override
                public void onAdClicked() {}

                @Override
                public void onAdClosed() {}

                @Override
                public void onAdImpression() {}

                @Override
                public void onAdOpened() {}
            });
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Logged after the base handling, for both the back arrow and the system back action,
        // since the arrow calls this method.
        AnalyticsTracker.logEvent("loud_signal_page_click", "back");
    }

    @Override
    public final void collectLottieViews(List<LottieAnimationView> lottieViews) {
        // Adds this screen's only animation view to the list the base class supplies.
        lottieViews.add(binding.lottieWakeUp);
    }
}
