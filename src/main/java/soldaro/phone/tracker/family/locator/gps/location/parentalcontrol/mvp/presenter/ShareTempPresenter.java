/*
 * Builds the share message for a temporary child link and picks which WhatsApp app can send it.
 * Setup wires link and duration into the shareText mediator, then probes for WhatsApp and then
 * WhatsApp Business to set selectedPackage and canShare, and finally loads the link. Loading
 * publishes the saved duration first, which fills durationText and a first message; the link
 * fetched through ApiManager later rebuilds shareText with both values. Every rebuild reads
 * strings from the activity, so these updates need the view attached.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.ChildLinkBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.ShareTempModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ShareTempActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

public final class ShareTempPresenter extends BasePresenter<ShareTempModel, ShareTempActivity> {
    /**
     * Holds the URL from the server; it is set only by a successful, non-null response.
     */
    public final MutableLiveData<String> link = new MutableLiveData<>();
    /**
     * Duration of the link in milliseconds.
     */
    public final MutableLiveData<Long> duration = new MutableLiveData<>();
    public final MediatorLiveData<String> shareText = new MediatorLiveData<>();
    /**
     * Starts empty, so a message built before any duration arrives has an empty label.
     */
    public final MutableLiveData<String> durationText = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> canShare = new MutableLiveData<>();
    public final String whatsappPackage = "com.whatsapp";
    public final String businessPackage = "com.whatsapp.w4b";
    /**
     * Defaults to regular WhatsApp and keeps that value even when canShare ends up false.
     */
    public String selectedPackage = whatsappPackage;

    public ShareTempPresenter() {
    }

    /**
     * Fills the share_link_des format with durationText first and link second. A value not yet set
     * is passed as null, and any formatting exception is printed and turned into an empty string
     * instead of being thrown.
     */
    public static final String buildShareText(ShareTempPresenter presenter, ShareTempActivity activity) {
        // getClass() serves only to fail fast if presenter is null.
        presenter.getClass();
        String format = activity.getString(R.string.share_link_des);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        try {
            String text = String.format(format, Arrays.copyOf(new Object[]{presenter.durationText.getValue(), presenter.link.getValue()}, 2));
            Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
            return text;

        } catch (Exception e) {
            String fallback = "";
            e.printStackTrace();
            return fallback;
        }

    }

    @Override
    public void initFenceState() {
        MediatorLiveData linkMediator = this.shareText;
        LiveData linkSource = (LiveData) this.link;
        final class LinkObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                String url = (String) value;
                ShareTempActivity view = ShareTempPresenter.this.view;
                Intrinsics.checkNotNullExpressionValue(view, "access$getMvpView(...)");
                ShareTempPresenter.this.shareText.setValue(buildShareText(ShareTempPresenter.this, view));
                return Unit.INSTANCE;
            }

            LinkObserver() {
                super(1);
            }
        }

        final LinkObserver callback = new LinkObserver();
        // Each new link rebuilds the whole message, reusing the current durationText.
        linkMediator.addSource(linkSource, (Observer) (new ObserverFunctionAdapter((Function1) callback)));
        MediatorLiveData durationMediator = this.shareText;
        LiveData durationSource = (LiveData) this.duration;
        final class DurationObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object value) {
                Long durationMillis = (Long) value;
                // Maps millis to a label: 900000 gives 15 minutes, 10800000 gives 3 hours and
                // 86400000 gives 24 hours. Anything else, including the default 3600000 or null,
                // falls back to 1 hour.
                ShareTempPresenter.this.durationText.setValue(durationMillis != null && durationMillis == 900000L ? "15 " + ShareTempPresenter.this.view.getString(R.string.minutes) : (durationMillis != null && durationMillis == 10800000L ? "3 " + ShareTempPresenter.this.view.getString(R.string.hour_big) : (durationMillis != null && durationMillis == 86400000L ? "24 " + ShareTempPresenter.this.view.getString(R.string.hour_big) : "1 " + ShareTempPresenter.this.view.getString(R.string.hour_big))));
                MutableLiveData target = ShareTempPresenter.this.shareText;
                ShareTempActivity view = ShareTempPresenter.this.view;
                Intrinsics.checkNotNullExpressionValue(view, "access$getMvpView(...)");
                // The label is set before the rebuild, so the new duration text is already in the
                // message.
                target.setValue(buildShareText(ShareTempPresenter.this, view));
                return Unit.INSTANCE;
            }

            DurationObserver() {
                super(1);
            }
        }

        final DurationObserver callback1 = new DurationObserver();
        durationMediator.addSource(durationSource, (Observer) (new ObserverFunctionAdapter((Function1) callback1)));
        String packageName = this.whatsappPackage;
        boolean installed = false;

        // getPackageInfo throws NameNotFoundException when the package is absent, so installed
        // becomes true only when the lookup returns.
        try {
            // Check if the package exists
            this.view.getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        boolean found = installed;
        if (found) {
            this.selectedPackage = packageName;
            this.canShare.setValue(true);
        } else {
            // Business is tried only when regular WhatsApp is missing, so when both are installed
            // the regular app is chosen.
            packageName = this.businessPackage;
            installed = false;

            try {
                // Check if the business package exists
                this.view.getPackageManager().getPackageInfo(packageName, 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            found = installed;
            if (found) {
                this.selectedPackage = packageName;
                this.canShare.setValue(true);
            } else {
                // Neither app is installed, so sharing is turned off.
                this.canShare.setValue(false);
            }
        }

        // Runs last so both mediator sources are already attached when duration and link get their
        // values.
        this.loadChildLink();
    }

    public final void loadChildLink() {
        // Reads the saved duration, defaulting to 3600000 ms, and publishes it before the request
        // so the label and a first message can appear while the link loads.
        this.duration.setValue(PrefUserHabit.getLong((Context) this.view, "PREF_CHILD_LINK_DURATION", 3600000L));
        // The current child and this same duration are sent with the request. A null bean is
        // ignored and errors are dropped, so link and shareText keep their previous values.
        ApiManager.getChildLink((Context) this.view, MainPresenter.currentChild.getValue(), this.duration.getValue(), (SimpleResponseCallback<ChildLinkBean>) (new SimpleResponseCallback<ChildLinkBean>() {
            @Override
            public void onSuccess(ChildLinkBean baseBean) {
                ChildLinkBean bean = baseBean;
                if (bean != null) {
                    ShareTempPresenter.this.link.setValue(bean.getUrl());
                }

            }

            @Override
            public void onError(int code, String message) {
            }
        }));
    }

    public static final class Companion {}

}
