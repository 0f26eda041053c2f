/*
 * Shows a waiting screen while a usage report is produced on a child device. init starts four
 * spinning state icons and keeps the button unclickable. Replies come as type 65 events carrying
 * an FcmDataBean: code "802" stops the wait and opens NoAppUsagePermissionActivity, and code "803"
 * marks the report ready unless the presenter has timed out. The button's tap depends on
 * presenter.reportReady: when set it opens AppUsageActivity, otherwise it restores the waiting
 * look and asks again. The activity and presenter share presenter.disposable, reportReady,
 * timedOut and childId.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityAppUsageGenerateReportBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.AppUsageGenerateReportContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.AppUsageGenerateReportPresenter;
import io.reactivex.rxjava3.disposables.Disposable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppUsageAnimatorManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;

import org.greenrobot.eventbus.ThreadMode;

public class AppUsageGenerateReportActivity extends BaseActivity<AppUsageGenerateReportPresenter, ActivityAppUsageGenerateReportBinding> implements AppUsageGenerateReportContract.View {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        AppUsageGenerateReportPresenter presenter = this.presenter;
        // FCM reply from the child device
        if (event.type == 65) {
            // Every type 65 event is cast to FcmDataBean here. Codes other than the two cases
            // below are ignored.
            String code = ((FcmDataBean) event.data).getCode();
            switch (code) {
                case "802": {
                    AnalyticsTracker.logEvent("app_usage_page_display", "child_without_permission");
                    // Disposing the pending subscription keeps it from acting after this branch
                    // has ended the wait.
                    Disposable disposable = presenter.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    AppUsageGenerateReportActivity reportView = presenter.view;
                    AppUsageAnimatorManager.getInstance().cancelAnimations(reportView.binding);
                    // The button becomes clickable again with the refresh label, so the user can
                    // retry after coming back from the permission screen.
                    reportView.resetRefreshButton();
                    Intent intent = new Intent(presenter.view, NoAppUsagePermissionActivity.class);
                    // The child id is passed on so the next screen works on the same child.
                    intent.putExtra("childId", presenter.childId);
                    presenter.view.startActivity(intent);
                    break;
                }
                case "803": {
                    Disposable disposable = presenter.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    // After a timeout, a late reply does not switch the screen to ready. Otherwise
                    // reportReady is set before the animation starts, and the button only becomes
                    // clickable again in the animation's end callback.
                    if (!presenter.timedOut) {
                        presenter.reportReady = true;
                        presenter.view.playReportReadyAnimation();
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void init() {
        AnalyticsTracker.logEvent("app_usage_page_display", "loading_page");
        EventBusManager.getInstance().register(this);
        StatusBarUtils.setupTitleBar(binding.clTitle, this);
        // The button stays unclickable until resetRefreshButton, showReportHint or the success
        // animation's end makes it clickable.
        binding.btnRefresh.setClickable(false);
        
        // 啟動轉圈動畫
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_refresh);
        // The linear interpolator gives a constant-speed spin. One Animation instance drives all
        // four icons, so they turn in step.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.ivState1.startAnimation(rotateAnimation);
        binding.ivState2.startAnimation(rotateAnimation);
        binding.ivState3.startAnimation(rotateAnimation);
        binding.ivState4.startAnimation(rotateAnimation);
        
    }

    @Override
    public final void collectLottieViews(List<LottieAnimationView> result) {
        // The four state animation views are appended in order 1 to 4 and are not cleared from
        // result first.
        result.add(binding.lavState1);
        result.add(binding.lavState2);
        result.add(binding.lavState3);
        result.add(binding.lavState4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    @OnClick({R.id.ivBack, R.id.btnRefresh})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.btnRefresh) {
            AppUsageGenerateReportPresenter presenter = this.presenter;
            // When the report is ready, AppUsageActivity opens with the jump flag and the child
            // id, and this screen finishes so that going back skips the loading page.
            if (presenter.reportReady) {
                AnalyticsTracker.logEvent("app_usage_page_click", "loading_page_report");
                Intent intent = new Intent(presenter.view, AppUsageActivity.class);
                intent.putExtra("isAppUsageGenerateReportJump", true);
                intent.putExtra("childId", presenter.childId);
                presenter.view.startActivity(intent);
                presenter.view.finish();
            } else {
                // Otherwise the waiting state is restored: the button is disabled and relabelled,
                // the hint is hidden, the hint texts are recoloured and the four animation views
                // are hidden.
                AppUsageGenerateReportActivity reportView = presenter.view;
                reportView.binding.btnRefresh.setClickable(false);
                reportView.binding.btnRefresh.setText(R.string.wait_for_the_report);
                reportView.binding.btnRefresh.setBackgroundResource(R.drawable.shape_c9d6e2_r10);
                reportView.binding.btnRefresh.setTextColor(Color.parseColor("#8598AA"));
                reportView.binding.clHint.setVisibility(View.GONE);
                reportView.binding.tvHint1.setTextColor(Color.parseColor("#8598AA"));
                reportView.binding.tvHint2.setTextColor(Color.parseColor("#8598AA"));
                reportView.binding.tvHint3.setTextColor(Color.parseColor("#8598AA"));
                reportView.binding.tvHint4.setTextColor(Color.parseColor("#8598AA"));
                Animation rotateAnimation = AnimationUtils.loadAnimation(reportView, R.anim.anim_rotate_refresh);
                reportView.binding.lavState1.setVisibility(View.GONE);
                reportView.binding.lavState2.setVisibility(View.GONE);
                reportView.binding.lavState3.setVisibility(View.GONE);
                reportView.binding.lavState4.setVisibility(View.GONE);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                // Alpha and scale are set back to 1 on each icon before it spins again, which
                // undoes any change to those properties from an earlier sequence.
                reportView.binding.ivState1.setAlpha(1.0F);
                reportView.binding.ivState1.setScaleX(1.0F);
                reportView.binding.ivState1.setScaleY(1.0F);
                reportView.binding.ivState1.startAnimation(rotateAnimation);
                reportView.binding.ivState2.setAlpha(1.0F);
                reportView.binding.ivState2.setScaleX(1.0F);
                reportView.binding.ivState2.setScaleY(1.0F);
                reportView.binding.ivState2.startAnimation(rotateAnimation);
                reportView.binding.ivState3.setAlpha(1.0F);
                reportView.binding.ivState3.setScaleX(1.0F);
                reportView.binding.ivState3.setScaleY(1.0F);
                reportView.binding.ivState3.startAnimation(rotateAnimation);
                reportView.binding.ivState4.setAlpha(1.0F);
                reportView.binding.ivState4.setScaleX(1.0F);
                reportView.binding.ivState4.setScaleY(1.0F);
                reportView.binding.ivState4.startAnimation(rotateAnimation);
                AnalyticsTracker.logEvent("app_usage_page_click", "loading_page_refresh");
                // The request to the child is sent only when childId is non-null, but the network
                // check below runs either way.
                String childId = presenter.childId;
                if (childId != null) {
                    FcmMessageUtils.sendAppUsageRequest(presenter.view, childId);
                }
                // When there is no network, the failure hint appears at once and the button is
                // re-enabled. Otherwise the presenter loads the report.
                if (!NetworkChecker.isNetworkAvailable(presenter.view)) {
                    presenter.view.showReportHint();
                } else {
                    presenter.loadReport();
                }
            }
        }
    }

    /**
     * The failure path: the hint shows, the failure sequence plays on the state views, and the
     * button returns to its clickable refresh look.
     */
    public void showReportHint() {
        binding.clHint.setVisibility(View.VISIBLE);
        binding.btnRefresh.setClickable(true);
        AppUsageAnimatorManager.getInstance().playFailureSequence(binding);
        resetRefreshButton();
    }

    /**
     * This is shared by showReportHint and the "802" branch of getEvent. It restores the refresh
     * label and style, and it does not change presenter.reportReady.
     */
    public void resetRefreshButton() {
        binding.btnRefresh.setClickable(true);
        binding.btnRefresh.setText(R.string.refresh);
        binding.btnRefresh.setBackgroundResource(R.drawable.shape_blue_r10);
        binding.btnRefresh.setTextColor(Color.WHITE);
    }

    /**
     * The button switches to the report label only when the success sequence ends. Because
     * reportReady is already true, the next tap opens the report. A cancelled sequence runs an
     * empty callback and leaves the button unchanged.
     */
    public void playReportReadyAnimation() {
        AppUsageAnimatorManager.getInstance().playSuccessSequenceWithCallback(binding, new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // 动画完成后，将提示文字变为灰色（报告已就绪），但保持按钮正常
                binding.tvHint4.setTextColor(Color.parseColor("#4E5B66"));
                // 確保按鈕正常顯示
                binding.btnRefresh.setClickable(true);
                // The label changes from refresh to report, while onViewClicked decides what the
                // tap does from presenter.reportReady.
                binding.btnRefresh.setText(R.string.report);
                binding.btnRefresh.setBackgroundResource(R.drawable.shape_blue_r10);
                binding.btnRefresh.setTextColor(Color.WHITE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {
            }
        });
    }
}
