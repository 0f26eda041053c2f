/*
 * Shows the parent's invitation code and the setup steps for linking the child app, with parts of
 * the step texts restyled, plus an ad area for users who are not VIP. init registers for EventBus
 * messages and builds the styled texts, and initData chooses between hiding the ad container and
 * loading a banner. Clicks on the code, the send button and step four go to the presenter. The
 * presenter answers through showInvitationCode or showNetworkError, which switch the button and
 * code text between a ready state and an error state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdEventListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import org.greenrobot.eventbus.Subscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityConnectCodeBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.InvitationCodeContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.InvitationCodePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.NetworkErrorDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.CustomTypefaceSpan;

import org.greenrobot.eventbus.ThreadMode;

public class InvitationCodeActivity extends BaseActivity<InvitationCodePresenter, ActivityConnectCodeBinding> implements InvitationCodeContract.View {

    @Override
    public final void init() {
        // Paired with the unregister in onDestroy; getEvent only receives posts while registered.
        EventBusManager.getInstance().register(this);
        binding.tvInstallBobby.setText(CommonUtils.getText(this,R.string.install_bobby_on_kid_phone));
        String childAppName = getString(R.string.children_app_name);
        String format = String.format(getString(R.string.setup_step2), childAppName);
        SpannableString spannableString2 = new SpannableString(format);
        // indexOf gives the first match only; if the translated template does not contain the app
        // name the result is -1 and the text is shown unstyled. Spans end exclusively, so a name
        // of 6 characters found at index 10 covers indices 10 to 15.
        int currentIndex = format.indexOf(childAppName);
        if (currentIndex > -1){
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#172B3E")),
                    currentIndex, currentIndex + childAppName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString2.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this,R.font.pjs_700)),
                    currentIndex, currentIndex + childAppName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvStep2.setText(spannableString2);
        String withoutLink = getString(R.string.install_without_link);
        String childApp = getString(R.string.children_app_name);
        // The template takes the app name first and the link label second; each label is located
        // and styled separately below.
        String step4 = String.format(getString(R.string.setup_step4), childApp, withoutLink);
        SpannableString spannableString4 = new SpannableString(step4);
        currentIndex = step4.indexOf(withoutLink);
        if (currentIndex > -1){
            // The link label gets color, bold font and an underline so it reads as a link; taps
            // anywhere on the step view reach onClickStep4.
            spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#1D58F0")),
                    currentIndex, currentIndex + withoutLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this,R.font.pjs_700)),
                    currentIndex, currentIndex + withoutLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new UnderlineSpan(),
                    currentIndex, currentIndex + withoutLink.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        currentIndex = step4.indexOf(childApp);
        if (currentIndex > -1){
            spannableString4.setSpan(new ForegroundColorSpan(Color.parseColor("#172B3E")),
                    currentIndex, currentIndex + childApp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString4.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(this,R.font.pjs_700)),
                    currentIndex, currentIndex + childApp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvStep4.setText(spannableString4);
    }

    @Override
    public final void initData() {
        // VIP users get the whole ad container hidden; others get click tracking on the native ad
        // view and an adaptive banner, both under the placement name "Adaptive_ConnectPage".
        if (CommonUtils.isVip()){
            binding.clAd.setVisibility(View.GONE);
        }else {
            AdHelper.setClickTracking(activity, binding.nativeAdView.getRoot(), "Adaptive_ConnectPage");
            AdHelper.initAdaptiveBannerAd(activity, binding.clBanner, "Adaptive_ConnectPage", new AdEventListener() {
                @Override
                public void onAdLoaded(AdData adData) {
                    // Hide the native ad once the banner has loaded
                    binding.nativeAdView.getRoot().setVisibility(View.GONE);
                }

                // Nothing is changed on failure, so the native ad view keeps whatever visibility
                // it already had.
                @Override
                public void onAdFailed(AdErrorInfo adError) {

                }

                @Override
                public void onAdClosed() {

                }

                public void onAdDismissed() {

                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression() {

                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters after super so the activity stops receiving EventBus posts once destroyed.
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Overridden without calling super, so the back key has no effect on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @OnClick({R.id.btnSendLink, R.id.tvInvitationCode, R.id.tvStep4})
    public void onViewClicked(View view) {
        // Dispatches by view id; these three ids are the ones bound to this method, so the default
        // branch does nothing.
        switch (view.getId()) {
            case R.id.tvInvitationCode:
                presenter.onClickCopyInvitationCode();
                break;
            case R.id.btnSendLink:
                presenter.onClickSendLink();
                break;
            case R.id.tvStep4:
                presenter.onClickStep4();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread and passed to the presenter unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent event) {
        presenter.onEventBus(event);
    }

    @Override
    public void showNetworkError() {
        // Error state: the button is relabeled to refresh the code with a green background, the
        // code shows a grey placeholder, and a network error dialog opens tagged "connect_page".
        binding.btnSendLink.setText(getString(R.string.refresh_invitation_code));
        binding.btnSendLink.setBackgroundResource(R.drawable.shape_green_r10);
        binding.tvInvitationCode.setText("-----");
        binding.tvInvitationCode.setTextColor(Color.parseColor("#C9D6E2"));
        new NetworkErrorDialog(activity,"connect_page").show();
    }

    @Override
    public void showInvitationCode(String invitationCode) {
        // Ready state: reverses each text, color and background change made by showNetworkError.
        binding.tvInvitationCode.setText(invitationCode);
        binding.tvInvitationCode.setTextColor(Color.parseColor("#172B3E"));
        binding.btnSendLink.setText(R.string.send_link_and_code);
        binding.btnSendLink.setBackgroundResource(R.drawable.shape_blue_r10);
    }

}
