/*
 * Kid settings screen built on BaseActivity's presenter and view binding. init subscribes small
 * observer classes to the presenter's LiveData fields and attaches click handlers that call the
 * presenter or start other screens. initData hides or sets up the ad area, and onActivityResult
 * forwards picker results to the presenter's picture selector. The pendingCallReturn flag links
 * the call permission listener to onResume, which asks about the call once the user comes back.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdEventListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySetKidBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SetupKidPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.KidNotAnswerCallDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.RenameDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public class SetupKidActivity extends BaseActivity<SetupKidPresenter, ActivitySetKidBinding> {
    /**
     * True only from when CallPermissionResultListener starts a direct call until the next
     * onResume, which clears it.
     */
    public boolean pendingCallReturn = false;
    /**
     * Holds the last dialog created by RenameKidClick, and stays null until the nickname row is
     * first tapped.
     */
    public RenameDialog renameDialog;

    /**
     * Observers are registered with this activity as lifecycle owner, so LiveData delivers values
     * only while the screen is started and removes them on destroy. Each observer writes one
     * presenter field into one view.
     */
    @Override
    public final void init() {
        // 观察各字段变化。
        presenter.avatarUrl.observe(this, new KidAvatarObserver(this));
        presenter.nickname.observe(this, new KidNicknameObserver(this));
        presenter.phoneNumber.observe(this, new KidPhoneNumberObserver(this));
        presenter.gender.observe(this, new KidGenderObserver(this));
        presenter.batteryNotification.observe(this, new BatteryNotificationObserver(this));

        // 事件绑定。
        binding.ivBack.setOnClickListener(new SetupKidBackClick(this));

        // 设置头像。
        binding.tvAvatar.setOnClickListener(new ChooseAvatarClick(this));

        // 设置昵称。
        binding.tvNickName.setOnClickListener(new RenameKidClick(this));

        // 设置电池开关。
        binding.cbBatterySwitch.setOnClickListener(new BatterySwitchClick(this));

        // Linked phone number.
        binding.tvPhoneNumber.setOnClickListener(new KidPhoneNumberClick(this));
        // The gender, unpair and parent-list rows each get their own handler class that holds this
        // activity.
        binding.tvGender.setOnClickListener(new ChooseGenderClick(this));
        binding.tvUnpairKid.setOnClickListener(new UnpairKidClick(this));
        binding.tvParentList.setOnClickListener(new ParentListClick(this));
    }

    @Override
    public final void initData() {
        // VIP users see no ads: the whole ad container is hidden and neither ad is set up.
        if (CommonUtils.isVip()) {
            binding.clAd.setVisibility(View.GONE);
        } else {
            // For non-VIP users, the native ad view gets click tracking, and an adaptive banner
            // loads into clBanner under the same placement name.
            AdHelper.setClickTracking(activity, binding.nativeAdView.getRoot(), "Adaptive_KidSettingsPage");
            AdHelper.initAdaptiveBannerAd(activity, binding.clBanner, "Adaptive_KidSettingsPage",
                    new AdEventListener() {
                        @Override
                        public final void onAdOpened() {

                        }
                        @Override
                        public final void onAdClicked() {

                        }
                        @Override
                        public final void onAdClosed() {

                        }
                        @Override
                        public final void onAdImpression() {

                        }

                        @Override
                        public final void onAdLoaded(AdData data) {
                            // Once the banner loads, the native ad view is hidden so the banner
                            // takes its place. On failure nothing changes, so the native view
                            // stays visible.
                            binding.nativeAdView.getRoot().setVisibility(View.GONE);
                        }

                        @Override
                        public final void onAdFailed(AdErrorInfo e) {

                        }

                        public final void onAdLoading() {

                        }
                    });
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter's pictureSelector is checked for null first. When it is null, only the
        // superclass handles the result.
        if (presenter.pictureSelector != null) {
            try {
                // Any exception from the selector is printed and swallowed, so a bad result does
                // not crash the screen. The fourth argument is passed as null.
                presenter.pictureSelector.onActivityResult(requestCode, resultCode, data, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is cleared before the dialog is shown, so later resumes of this screen do not
        // show the dialog again.
        if (pendingCallReturn) {
            pendingCallReturn = false;
            // The first runnable calls MainActivity.openOnCallConfirm and the second calls
            // openOnCallCancel, each with this screen's context.
            KidNotAnswerCallDialog dialog = new KidNotAnswerCallDialog(activity, new Runnable() {
                @Override
                public final void run() {
                    MainActivity.openOnCallConfirm(context);
                }
            }, new Runnable() {
                @Override
                public final void run() {
                    MainActivity.openOnCallCancel(context);
                }
            });
            dialog.show();
        }
    }
}
