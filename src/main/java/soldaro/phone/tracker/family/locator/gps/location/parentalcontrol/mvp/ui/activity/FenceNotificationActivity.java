/*
 * Shows the geofence notifications screen. init wires the more and back icons to debounced
 * handlers and subscribes to the presenter's notification list, building a new RecyclerView
 * adapter on each emission. The more icon opens a small popup whose single text view starts the
 * delete-all confirmation through DeleteAllNotificationsClick. Back presses go through the
 * presenter's activity-stack check, which either falls through to the normal back behaviour or
 * relaunches SplashActivity. Each resume writes false under the child's id in the
 * child_notification preferences.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.AbstractCollection;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityFenceNotificationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.PopupOperationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.FenceNotificationAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.FenceNotificationModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceNotificationPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefChildNotification;

public final class FenceNotificationActivity extends BaseActivity<FenceNotificationPresenter, ActivityFenceNotificationBinding> {
    public static final int NO_REQUEST = 0;

    @Override
    public final void init() {
        AnalyticsTracker.logEvent("geofence_notifications_page_display");
        ImageView ivMore = this.binding.ivMore;
        // Runs on a debounced tap of the more icon and builds a new popup each time.
        final class MoreClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                AnalyticsTracker.logEvent("geofence_notifications_page_click", "more");
                int noRequest = FenceNotificationActivity.NO_REQUEST;
                FenceNotificationActivity fenceNotificationActivity = FenceNotificationActivity.this;
                PopupOperationBinding inflate = PopupOperationBinding.inflate(fenceNotificationActivity.getLayoutInflater());
                // 1073741823 is the largest size a MeasureSpec can hold, so with AT_MOST the
                // popup's root is measured at its natural width.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST);
                int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(1073741823, View.MeasureSpec.AT_MOST);
                // Measuring before showing is needed because the popup is positioned using
                // getMeasuredWidth, which stays 0 until a measure pass runs.
                inflate.getRoot().measure(makeMeasureSpec, makeMeasureSpec2);
                // The width wraps the content and the height is fixed at 36dp converted to pixels.
                PopupWindow popupWindow = new PopupWindow(inflate.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtils.dpToPx(36.0f));
                popupWindow.setFocusable(true);
                // The popup is placed under the icon, shifted left by half its width and up by
                // 7dp. For example, a 200px-wide root gives an x offset of -100.
                popupWindow.showAsDropDown(fenceNotificationActivity.binding.ivMore, -inflate.getRoot().getMeasuredWidth() / 2, -DimenUtils.dpToPx(7.0f));
                TextView root = inflate.getRoot();
                // The popup's root is a single TextView, so a tap anywhere on it triggers the
                // delete-all flow.
                ViewExtKt.setDebouncedClickListener(root, new DeleteAllNotificationsClick(popupWindow, fenceNotificationActivity));
                return Unit.INSTANCE;
            }

            public MoreClick() {
                super(0);
            }
        }
        ViewExtKt.setDebouncedClickListener(ivMore, new MoreClick());
        AppCompatImageView ivBack = this.binding.ivBack;
        final class BackClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FenceNotificationActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }

            public BackClick() {
                super(0);
            }
        }
        ViewExtKt.setDebouncedClickListener(ivBack, new BackClick());
        // Replaces the adapter with a new FenceNotificationAdapter for each emitted list, so the
        // list shown always matches the latest value.
        final class NotificationsChanged extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                FenceNotificationActivity.this.binding.rvNotification.setAdapter(new FenceNotificationAdapter(list));
                return Unit.INSTANCE;
            }

            public NotificationsChanged() {
                super(1);
            }
        }
        // Observing with this activity as the lifecycle owner means list updates are delivered
        // only while the screen is active.
        this.presenter.getNotifications().observe(this, new FenceNotificationObserver(new NotificationsChanged()));
    }

    @Override
    public final void onBackPressed() {
        FenceNotificationPresenter fenceNotificationPresenter = this.presenter;
        fenceNotificationPresenter.getClass();
        AppManager.getInstance().getClass();
        AbstractCollection activityStack = AppManager.activityStack;
        // A stack that is null counts as 0. With more than one tracked activity, something is left
        // to return to, so the normal back behaviour runs.
        if ((activityStack == null ? 0 : activityStack.size()) > 1) {
            FenceNotificationActivity fenceNotificationActivity = fenceNotificationPresenter.view;
            if (fenceNotificationActivity != null) {
                // Calls through the helper rather than onBackPressed, which would re-enter this
                // override.
                fenceNotificationActivity.callSuperOnBackPressed();
                return;
            }
            return;
        }
        // If this is the last tracked activity, SplashActivity is started and this screen
        // finishes, so leaving does not close the app outright.
        FenceNotificationActivity fenceNotificationActivity2 = fenceNotificationPresenter.view;
        if (fenceNotificationActivity2 != null) {
            fenceNotificationActivity2.startActivity(new Intent((Context) fenceNotificationPresenter.view, SplashActivity.class));
            fenceNotificationActivity2.finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = this.activity;
        FenceNotificationModel model = this.presenter.model;
        String str = null;
        if (model != null) {
            str = model.childId;
        }
        // When there is no model or no child id, the empty string is used as the preference key.
        if (str == null) {
            str = "";
        }
        String prefsName = PrefChildNotification.PREF_NAME;
        // The flag is written to false under the child id each time the screen resumes. For a
        // child id of "abc", the key "abc" becomes false.
        SharedPreferences.Editor editor = context.getSharedPreferences("child_notification", Context.MODE_PRIVATE).edit();
        editor.putBoolean(str, false);
        // apply() saves the change in the background without blocking onResume.
        editor.apply();
    }

    /**
     * Gives the presenter path access to BaseActivity's back handling, skipping this class's
     * override.
     */
    public final void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
