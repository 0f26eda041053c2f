/*
 * Builds and shows the settings bottom sheet and wires each entry to an analytics event and a
 * destination: setup, app usage, subscription, add kid, map style, rating, feedback, share and
 * privacy policy. isMainPage picks the event names for the shared entries and, when false, hides
 * the set-kid, time-spent and map-style entries. Each call to showDialog builds a new sheet. The
 * set-kid, time-spent and subscription entries leave the sheet open, and every other entry
 * dismisses it first. showTimeSpentAd holds the every-other-visit interstitial rule, which it
 * shares with MainActivity through a static counter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MessageDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.OnCancelListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.OnConfirmListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PolicyContentView;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StringResources;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSettingBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.AppUsageActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SetupKidActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class SettingDialog {
    public final BaseActivity activity;
    /**
     * True on the main page, where all entries show, the sheet opens half expanded and main_page_
     * event names are used; false means the child list page.
     */
    public boolean isMainPage = false;

    public SettingDialog(BaseActivity activity, boolean isMainPage) {
        this.activity = activity;
        this.isMainPage = isMainPage;
    }

    public final void showDialog() {
        // Each call makes a fresh sheet and binding, and the listeners below capture this sheet to
        // dismiss it.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.activity, R.style.BottomSheetDialog);
        DialogSettingBinding inflate = DialogSettingBinding.inflate(this.activity.getLayoutInflater());
        DialogUtils.applyTransparentWindow(bottomSheetDialog.getWindow());
        if (!isMainPage) {
            inflate.tvSetKid.setVisibility(View.GONE);
            inflate.tvTimeSpent.setVisibility(View.GONE);
            inflate.tvMapStyle.setVisibility(View.GONE);
            // With the three entries above hidden, the add-kid entry gets a rounded white
            // background.
            inflate.tvAddKid.setBackgroundResource(R.drawable.shape_white_r10);
        } else {
            // On the main page only, the sheet starts half expanded instead of in the behavior's
            // default state.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED);
        }
        inflate.tvSetKid.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // Only a main_page_ event is logged here, because this entry is hidden on the
                // child list page.
                AnalyticsTracker.logEvent("main_page_settings_dialog_click", "set_up_my_kid");

                // The sheet is not dismissed, and the result returns to the activity's
                // onActivityResult with request code 17494.
                SettingDialog.this.activity.startActivityForResult(new Intent(SettingDialog.this.activity, SetupKidActivity.class), 17494);
            }
        });
        inflate.tvTimeSpent.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.logEvent("app_usage_page_entrance", "settings_dialog");
                AnalyticsTracker.logEvent("main_page_settings_dialog_click", "time_spent_on_phone");
                // Opens app usage through the shared ad rule, without dismissing the sheet.
                showTimeSpentAd(SettingDialog.this.activity, () -> SettingDialog.openAppUsage(SettingDialog.this));
            }
        });
        inflate.tvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "subscription");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "subscription");
                }
                // The source label for the subscription sheet matches the event prefix logged
                // above.
                String string = SettingDialog.this.isMainPage ? "main_page_settings_dialog" : "child_list_page_settings_dialog";
                new SubscriptionBottomDialog(SettingDialog.this.activity, string).loadAndShow();
            }
        });
        inflate.tvAddKid.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "add_another_kid");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "add_another_kid");
                }
                // The sheet is dismissed before either follow-up dialog appears.
                bottomSheetDialog.dismiss();
                // VIP users go straight to adding a kid, and everyone else gets the subscription
                // dialog instead.
                if (CommonUtils.isVip()) {
                    if (SettingDialog.this.isMainPage) {

                        AnalyticsTracker.logEvent("add_kid_dialog_display", "main_page_settings_dialog");
                    } else {

                        AnalyticsTracker.logEvent("add_kid_dialog_display", "child_list_page_settings_dialog");
                    }
                    // The source label is main_page_settings on both pages; only the analytics
                    // event above tells the two apart.
                    new AddKidDialog(SettingDialog.this.activity, "main_page_settings").show();
                    return;
                }
                new SubscriptionDialog(SettingDialog.this.activity).show();
            }
        });
        inflate.tvMapStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                AnalyticsTracker.logEvent("main_page_settings_dialog_click", "map_style");
                bottomSheetDialog.dismiss();
                // The chosen style is not returned here: MapStyleClickListener posts it on the
                // event bus.
                new MapStyleDialog(SettingDialog.this.activity, new MapStyleClickListener()).show();
            }
        });
        inflate.tv5Stars.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "give_5_stars");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "give_5_stars");
                }
                bottomSheetDialog.dismiss();
                new RatingDialog(SettingDialog.this.activity).showRatingDialog(RatingDialog.RatingType.TYPE_SETTING);
            }
        });
        inflate.tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "send_feedback");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "send_feedback");
                }
                bottomSheetDialog.dismiss();
                SettingDialog.this.activity.startActivity(new Intent(SettingDialog.this.activity, SendFeedbackActivity.class));
            }
        });
        inflate.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "share_the_app");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "share_the_app");
                }
                bottomSheetDialog.dismiss();
                // The share text is built from the activity and passed to the share helper.
                CommonUtils.shareText(SettingDialog.this.activity, CommonUtils.getShareText(SettingDialog.this.activity));
            }
        });
        inflate.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (SettingDialog.this.isMainPage) {

                    AnalyticsTracker.logEvent("main_page_settings_dialog_click", "privacy_policy");
                } else {

                    AnalyticsTracker.logEvent("child_list_page_settings_dialog_click", "privacy_policy");
                }
                bottomSheetDialog.dismiss();
                PolicyContentView policyContentView = new PolicyContentView(SettingDialog.this.activity);
                MessageDialog.Builder builder = new MessageDialog.Builder(SettingDialog.this.activity);
                builder.setCustomView(policyContentView);
                builder.setButtonText(StringResources.usoul_string_close);
                // The same policy view object goes to both the confirm and the cancel listener.
                builder.onConfirmListener = new OnConfirmListener(policyContentView);
                builder.onCancelListener = new OnCancelListener(policyContentView);
                builder.cancelable = false;
                builder.canceledOnTouchOutside = false;
                MessageDialog messageDialog = new MessageDialog(builder);
                // ARGB ints: -16777216 is opaque black for the text, and -1 is an opaque white
                // background.
                messageDialog.textView.setTextColor(-16777216);
                messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
                messageDialog.show();
            }
        });
        // The content view is set only after every listener above is attached, and then the sheet
        // is shown.
        bottomSheetDialog.setContentView(inflate.getRoot());
        bottomSheetDialog.show();
    }

    public static void openAppUsage(SettingDialog settingDialog) {
        Intent intent = new Intent(settingDialog.activity, AppUsageActivity.class);
        // The child id comes from MainPresenter.currentChild, which must hold a value or this
        // throws.
        intent.putExtra("childId", MainPresenter.currentChild.getValue().getChildId());
        settingDialog.activity.startActivity(intent);
    }

    /**
     * The time-spent entry's ad rule, also used by MainActivity's tile; open runs after the ad, or
     * at once when no ad is due.
     */
    public static void showTimeSpentAd(BaseActivity activity, Runnable open) {
        // An interstitial is tried only on every other visit
        if (MainActivity.MainActivity_TimeSpentBackNum % 2 == 0) {
            // open runs only from onAdShowResult, and the other callbacks do nothing here.
            AdHelper.showInterstitialAd(activity, new AdCallback() {
                @Override
                public final void onAdLoaded(AdData ad) {
                }

                @Override
                public final void onAdFailedToLoad(AdErrorInfo errorCode) {
                }

                @Override
                public final void onAdShowResult(boolean isSuccess) {
                    // Only an ad that was shown moves the counter on. After a failed show it stays
                    // even, so the next visit tries again. Trace: 0, ad shown, 1; next visit is
                    // odd, no ad, 2; the visit after that tries an ad again.
                    if (isSuccess) {
                        MainActivity.MainActivity_TimeSpentBackNum++;
                    }
                    // The screen opens whether or not the ad was shown.
                    open.run();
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
                public final void onAdShowed() {
                }
            });
        } else {
            // Moving the counter on here makes it even again, so the next visit tries an ad.
            MainActivity.MainActivity_TimeSpentBackNum++;
            open.run();
        }
    }
}
