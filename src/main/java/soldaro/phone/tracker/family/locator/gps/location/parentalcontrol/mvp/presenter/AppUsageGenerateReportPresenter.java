package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.AppUsageGenerateReportContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.AppUsageGenerateReportModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.AppUsageGenerateReportActivity;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.functions.Functions;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppUsageAnimatorManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;

public class AppUsageGenerateReportPresenter
        extends BasePresenter<AppUsageGenerateReportModel, AppUsageGenerateReportActivity>
        implements AppUsageGenerateReportContract.Presenter {

    public LambdaObserver disposable;
    public String childId;
    public boolean isActive = false;
    public boolean reportReady = false;
    /**
     * Set when the wait in loadReport ran out; an 803 reply that comes later is then ignored.
     */
    public boolean timedOut = false;
    /**
     * Seconds loadReport waits for the child's reply before showing the report anyway. The
     * decompiled call lost its value; one minute leaves the child's phone time to upload.
     */
    public static final long REPORT_WAIT_SECONDS = 60L;

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping cancels any pending timer so no callback reaches the view after onStop.
        if (this.disposable != null) {
            DisposableHelper.dispose(this.disposable);
        }
    }

    @Override
    public final void initFenceState() {
        Intent intent = model.intent;
        if (intent != null) {
            // childId is null when the intent lacks the extra; it is still passed to
            // sendTrackingFCM.
            this.childId = intent.getStringExtra("childId");
            FcmMessageUtils.sendTrackingFCM(view, this.childId);
        }

        // Without a network no polling starts; the view only shows the hint and reportReady keeps
        // its current value.
        if (NetworkChecker.isNetworkAvailable(view)) {
            loadReport();
        } else {
            this.view.showReportHint();
        }
    }

    public final void loadReport() {
        // Reset before each poll so reportReady is true only once the new timer has fired while
        // the view is attached.
        this.reportReady = false;
        this.timedOut = false;
        // Dispose the previous timer before starting a new one, so repeated calls never leave two
        // subscriptions firing and only the latest is held in disposable.
        if (this.disposable != null) {
            DisposableHelper.dispose(this.disposable);
        }
        // Timing runs on the background scheduler but results are observed on the main thread,
        // because the callback touches view animations.
        Observable observable = Observable
                .timer(REPORT_WAIT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(AppConstants.IO_SCHEDULER)
                .observeOn(AndroidSchedulers.mainThread());
        // When the wait runs out, mark the report ready and end the loading animation
        LambdaObserver disposable = new LambdaObserver<>(new Consumer() {
            @Override
            public final void accept(Object t) throws Throwable {
                // The tick can arrive after the view is detached; skipping it then avoids touching
                // a gone view and leaves reportReady false.
                if (isViewAttached()) {
                    timedOut = true;
                    reportReady = true;
                    AppUsageAnimatorManager.getInstance().cancelAnimations(view.binding);
                    view.playReportReadyAnimation();
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(disposable);
        this.disposable = disposable;
    }
}
