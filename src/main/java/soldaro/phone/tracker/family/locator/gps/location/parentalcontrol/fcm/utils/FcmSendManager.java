package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;

/**
 * Posts one FcmMessageBean through FcmSendSource on IO and handles the text status on the main
 * thread. On "401" it refreshes the server access token and resends.
 */
public class FcmSendManager {
    /**
     * Counts 401 resends for this manager. Only a "200" response resets it.
     */
    public int retryCount = 0;

    public OnSendFcmListener listener;

    public interface OnSendFcmListener {
        void onFailure(String errorMessage);

        void onSuccess();
    }

    public interface OnAnalyticsListener {

    }

    public FcmSendManager() {
    }

    public void send(Context context, FcmMessageBean fcmMessageBean) {
        if (fcmMessageBean != null) {
            fcmMessageBean.getMessage().getData().getCode();
            GsonUtils.toJson(fcmMessageBean.getMessage().getData());
            GsonUtils.toJson(fcmMessageBean);
            fcmMessageBean.getMessage().getToken();
        }

        Observable.create(new FcmSendSource(context, fcmMessageBean))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AppConstants.IO_SCHEDULER)
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        String statusCode = (String) value;
                        switch (statusCode) {
                            case "200":
                                retryCount = 0;
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                                break;
                            // "404" and the network-failure code "901" are reported once, with no
                            // resend.
                            case "404":
                            case "901":
                                if (listener != null) {
                                    listener.onFailure(statusCode);
                                }
                                break;
                            case "401":
                                // Every 401 reports a failure, including ones that are then
                                // resent. A caller may see onFailure before a final onSuccess.
                                if (listener != null) {
                                    listener.onFailure(statusCode);
                                }
                                // Counting starts at 0, so at most three resends follow the first
                                // attempt (counts 1, 2, 3). A fourth 401 only reports failure.
                                if (retryCount < 3) {
                                    //== get a new server access token, then resend
                                    retryCount++;
                                    FcmServerTokenUtils fcmServerTokenUtils = new FcmServerTokenUtils();
                                    fcmServerTokenUtils.listener = new FcmServerTokenUtils.OnGetAccessTokenListener() {
                                        @Override
                                        public void onReceived() {
                                            // The resend reuses the same bean. FcmSendSource reads
                                            // the server token from preferences at send time, so
                                            // it uses whatever token is stored then.
                                            send(context, fcmMessageBean);
                                        }

                                        @Override
                                        public void onError() {
                                        }
                                    };
                                    fcmServerTokenUtils.fetchAccessToken(context);
                                }
                                break;
                            default:
                                if (listener != null) {
                                    listener.onFailure(statusCode);
                                }
                                break;
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
