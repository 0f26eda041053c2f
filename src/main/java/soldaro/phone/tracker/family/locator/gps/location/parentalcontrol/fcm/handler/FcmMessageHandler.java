/*
 * Dispatches incoming FCM data messages by their code string. A first switch sends codes 111 and
 * 1001 to 1012 to every listener in FcmMessageReplyUtils.listeners, and a second switch handles
 * the remaining codes with sounds, notifications, dialogs, broadcasts or a reply message. Several
 * branches first call fillChildInfo so the matching child's name and avatar are on the message
 * before anything displays it. Dialog work is posted to the main thread, and when the app has
 * neither overlay permission nor a current activity, the message is parked in pendingMessages
 * instead. Looping sounds are shared through counters and players held in MediaPlayerUtils.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.handler;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.Builder.AbsFcmMessageBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmMessageBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmSendManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageReplyUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CancelSosDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildLoudSignal;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SosDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.service.NotificationService;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.MediaPlayerUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.NotificationHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.VolumeHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

/**
 * Holds only static state and methods, so every caller in the process shares the pending list and
 * the dialog map.
 */
public class FcmMessageHandler {

    /**
     * Holds messages whose dialog could not be shown because the app had neither overlay
     * permission nor a current activity. Entries are appended by the main-thread tasks of codes
     * 112, 113 and 2000.
     */
    public static volatile ArrayList<FcmDataBean> pendingMessages = new ArrayList<>();

    /**
     * Maps a sender's FCM token to the dialog last shown for it by code 112 or 113. A new message
     * from the same sender then replaces and dismisses the earlier dialog instead of stacking a
     * second one. Only the main-thread tasks below write to it.
     */
    public static final HashMap<String, Dialog> dialogs = new HashMap<>();

    // Without the permission, dialogs are shown on top of the current activity when there is one
    public static Context resolveContext(Context context) {
        // With overlay permission, the given context is returned as is so the dialog can draw over
        // other apps. Without the permission and with no current activity, the given context also
        // comes back unchanged, which is why callers check for an activity first.
        if (!PermissionHelper.hasOverlayPermission(context)) {
            Activity activity = AppManager.getInstance().getCurrentActivity();
            if (activity != null) {
                context = activity;
            }
        }
        return context;
    }

    /**
     * Both switches always run on the same code. A code matched in the first switch falls to the
     * second switch's default, and the reverse also holds, so each known code takes exactly one
     * path and an unknown code does nothing. data.getCode() must not be null, because switching on
     * a null String throws NullPointerException.
     */
    public static void handleFcmMessage(Context context, FcmDataBean data) {
        HashMap<Class, FcmMessageReplyUtils.ChildStatusListener> listeners = FcmMessageReplyUtils.listeners;
        switch (data.getCode()) {
            case "111":
                // Every registered listener gets the callback whatever class key it sits under,
                // and null values are skipped. The same loop repeats for each code through 1012,
                // each calling its own onCode method; only 111 passes the message along.
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode111(data);
                    }
                }
                break;
            case "1001":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1001();
                    }
                }
                break;
            case "1002":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1002();
                    }
                }
                break;
            case "1003":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1003();
                    }
                }
                break;
            case "1004":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1004();
                    }
                }
                break;
            case "1005":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1005();
                    }
                }
                break;
            case "1006":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1006();
                    }
                }
                break;
            case "1007":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1007();
                    }
                }
                break;
            case "1008":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1008();
                    }
                }
                break;
            case "1009":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1009();
                    }
                }
                break;
            case "1010":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1010();
                    }
                }
                break;
            case "1011":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1011();
                    }
                }
                break;
            case "1012":
                for (Class key : listeners.keySet()) {
                    FcmMessageReplyUtils.ChildStatusListener listener = listeners.get(key);
                    if (listener != null) {
                        listener.onCode1012();
                    }
                }
                break;
            default:
                break;
        }
        String code = data.getCode();
        switch (code) {
            case "112": {
                // Runs first so the notification and dialog below can use the child's name and
                // avatar.
                fillChildInfo(context, data);
                // The counter tracks active primary alarms, and only the call that raises it from
                // 0 to 1 builds and starts the player. For example, a second alarm while one plays
                // raises it from 1 to 2 and leaves the current sound running. Any leftover player
                // is stopped and released before it is replaced, so the old and new loops do not
                // overlap.
                if (MediaPlayerUtils.primaryUsers.incrementAndGet() <= 1) {
                    if (MediaPlayerUtils.primaryPlayer != null) {
                        MediaPlayerUtils.primaryPlayer.stop();
                        MediaPlayerUtils.primaryPlayer.release();
                        MediaPlayerUtils.primaryPlayer = null;
                    }
                    MediaPlayerUtils.primaryPlayer = MediaPlayer.create(context, R.raw.sos);
                    new VolumeHelper(context).setVolumeToSixtyPercent();
                    // MediaPlayer.create returns null when it cannot prepare the resource, so a
                    // failure there surfaces as an exception here and is only logged.
                    try {
                        MediaPlayerUtils.primaryPlayer.setLooping(true);
                        MediaPlayerUtils.primaryPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                NotificationHelper.INSTANCE.showNotification(context, data, R.string.is_sending_sos, code);
                ObservableOnSubscribe task = new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter emitter) throws Throwable {
                        Activity currentActivity = AppManager.getInstance().getCurrentActivity();
                        // A dialog needs either overlay permission, so it can attach over any app,
                        // or a live activity to host it; resolveContext then picks which context
                        // to use.
                        if (PermissionHelper.hasOverlayPermission(context) || currentActivity != null) {
                            SosDialog mAlertDialog = new SosDialog(resolveContext(context), data);
                            mAlertDialog.displaySos();
                            // Any dialog already tracked for this sender is removed and dismissed
                            // after the new one is displayed, so the map keeps the newest dialog.
                            // Errors from dismiss, such as a window that is already gone, are only
                            // logged.
                            String token = data.getToken();
                            Dialog remove = dialogs.remove(token);
                            if (remove != null && remove.isShowing()) {
                                try {
                                    remove.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            dialogs.put(token, mAlertDialog);
                        } else {
                            // Parked for later display instead of being dropped.
                            pendingMessages.add(data);
                        }
                    }
                };
                // The task is moved to the main thread because dialogs must be created and shown
                // there, while handleFcmMessage may run off it.
                Observable.create(task).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                break;
            }
            case "113": {
                fillChildInfo(context, data);
                // Unlike code 112, this branch does not touch the primary counter; the player is
                // released through MediaPlayerUtils.releasePrimaryPlayer before the notification
                // and dialog appear.
                MediaPlayerUtils.releasePrimaryPlayer(context);
                NotificationHelper.INSTANCE.showNotification(context, data, R.string.has_canceled_sos, code);
                ObservableOnSubscribe task = new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter emitter) throws Throwable {
                        Activity currentActivity = AppManager.getInstance().getCurrentActivity();
                        if (PermissionHelper.hasOverlayPermission(context) || currentActivity != null) {
                            // Registered under the same token a 112 dialog uses, so putting it in
                            // dialogs dismisses any SOS dialog still open for that sender.
                            CancelSosDialog mAlertDialog = new CancelSosDialog(resolveContext(context), data);
                            mAlertDialog.showContent();
                            String token = data.getToken();
                            Dialog remove = dialogs.remove(token);
                            if (remove != null && remove.isShowing()) {
                                try {
                                    remove.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            dialogs.put(token, mAlertDialog);
                        } else {
                            pendingMessages.add(data);
                        }
                    }
                };
                Observable.create(task).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                break;
            }
            case "114": {
                //通知FindChildPhone
                Intent intent = new Intent();
                intent.setAction("findChildPhone");
                // setPackage limits delivery to receivers inside this app, so other apps do not
                // receive the findChildPhone broadcast.
                intent.setPackage(context.getPackageName());

                context.sendBroadcast(intent);
                break;
            }
            case "601": {
                // Fills in the child's name so the low-battery text below can include it.
                fillChildInfo(context, data);
                MutableLiveData<List<ChildEntity>> childEntity = SplashPresenter.childList;
                List<ChildEntity> childEntities = childEntity.getValue();
                if (childEntities != null) {
                    for (ChildEntity childEntitie : childEntities) {
                        // Children are matched here by FCM token, while fillChildInfo matches by
                        // child id. The stored token must be non-null for equals to be called on
                        // it.
                        if (childEntitie.getChildFcmToken().equals(data.getToken())) {
                            // Only children whose battery switch is on get a notification.
                            if (childEntitie.isChildBatterySwitchOn()) {
                                NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                                String channelId = NotificationHelper.CHANNEL_NAME;
                                // The channel is created once with high importance and no sound,
                                // then reused; NotificationHelper.CHANNEL_NAME serves as the
                                // channel id.
                                if (notificationManager.getNotificationChannel(channelId) == null) {
                                    String appName = context.getResources().getString(R.string.app_name);
                                    NotificationChannelCompat channel = new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH)
                                            .setName(appName).setShowBadge(true).setSound(null, null).build();
                                    notificationManager.createNotificationChannel(channel);
                                }
                                // Tapping the notification opens SplashActivity with these extras.
                                // The type extra is "SOS" even for this battery notice.
                                Intent intent = new Intent(context, SplashActivity.class);
                                intent.putExtra("EXTRA_FROM_NOTIFICATION_TYPE", "SOS");
                                intent.putExtra("EXTRA_FROM_CHILD_ID", data.getUserId());
                                String content;
                                // If the localized format does not accept the single name
                                // argument, String.format throws and the unformatted string is
                                // used instead.
                                try {
                                    String format = context.getString(R.string.child_low_battery);
                                    content = String.format(format, data.getChildName());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    content = context.getString(R.string.child_low_battery);
                                }
                                // The request code is the hash of the child id, so each child gets
                                // its own PendingIntent rather than sharing one with another
                                // child's extras. Objects.hashCode returns 0 for a null id.
                                Notification notification = new NotificationCompat.Builder(context, channelId)
                                        .setContentIntent(PendingIntent.getActivity(context, Objects.hashCode(data.getUserId()), intent, PendingIntent.FLAG_IMMUTABLE))
                                        .setSmallIcon(R.mipmap.ic_launcher).setContentText(content).setAutoCancel(true)
                                        .build();
                                // On Android 13 and later, posting needs the runtime
                                // POST_NOTIFICATIONS grant; without it this child is skipped and
                                // the loop moves on. On older versions the permission result is
                                // ignored.
                                if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    continue;
                                }
                                // The child id is used as the notification id, so a newer
                                // low-battery notice for the same child replaces the older one.
                                // The id must be a decimal integer, or parseInt throws
                                // NumberFormatException.
                                notificationManager.notify(Integer.parseInt(data.getUserId()), notification);
                            }
                        }
                    }
                }
                break;
            }
            case "2000": {
                fillChildInfo(context, data);
                // Here the notification is shown before the sound starts, the reverse of the order
                // used for code 112.
                NotificationHelper.INSTANCE.showNotification(context, data, R.string.ask_you_call_back, code);
                // Uses the same start-once scheme as code 112, but with the secondary counter and
                // player. This sound and the SOS sound can therefore play at the same time.
                if (MediaPlayerUtils.secondaryUsers.incrementAndGet() <= 1) {
                    if (MediaPlayerUtils.secondaryPlayer != null) {
                        MediaPlayerUtils.secondaryPlayer.stop();
                        MediaPlayerUtils.secondaryPlayer.release();
                        MediaPlayerUtils.secondaryPlayer = null;
                    }
                    MediaPlayerUtils.secondaryPlayer = MediaPlayer.create(context, R.raw.loud_signal);
                    new VolumeHelper(context).setVolumeToSixtyPercent();
                    try {
                        MediaPlayerUtils.secondaryPlayer.setLooping(true);
                        MediaPlayerUtils.secondaryPlayer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ObservableOnSubscribe task = new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(ObservableEmitter emitter) throws Throwable {
                        Activity currentActivity = AppManager.getInstance().getCurrentActivity();
                        if (PermissionHelper.hasOverlayPermission(context) || currentActivity != null) {
                            // This dialog is not stored in dialogs, so a later message from the
                            // same sender does not dismiss it.
                            ChildLoudSignal mAlertDialog = new ChildLoudSignal(resolveContext(context), data);
                            mAlertDialog.showAlarm();
                        } else {
                            pendingMessages.add(data);
                        }
                    }
                };
                Observable.create(task).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                break;
            }
            case "2001":
                MutableLiveData<List<ChildEntity>> childEntity = SplashPresenter.childList;
                List<ChildEntity> childEntities = childEntity.getValue();
                if (childEntities != null) {
                    for (ChildEntity childEntitie : childEntities) {
                        if (childEntitie.getChildFcmToken().equals(data.getToken())) {
                            // Resets the in-memory entry's signal fields to a send time of 0 and a
                            // false flag. Only the list objects change; nothing is written to the
                            // database here.
                            childEntitie.setLastSendSignalTime(0L);
                            childEntitie.setSendingSignal(false);
                            //主动刷新UI
                            if (childEntitie.equals(MainPresenter.currentChild.getValue())) {
                                MainPresenter.currentChild.postValue(MainPresenter.currentChild.getValue());
                            }
                        }
                    }
                }
                break;
            case "GEO_FENCE_EVENT":
                // Geofence events are passed whole to NotificationService.
                NotificationService.Companion.addNotification(context, data);
                break;
            case "901": {
                // Replies to the sender's token with a new 902 message whose versionCode is set to
                // 13, sent through FcmSendManager.
                String fcmToken = data.getToken();
                FcmSendManager fcmSendManager = new FcmSendManager();
                FcmMessageBean send = AbsFcmMessageBuilder.createMessageBean();
                FcmDataBean msgData = AbsFcmMessageBuilder.createDataBean(
                        context,
                        "902");
                msgData.setVersionCode("13");
                send.getMessage().setData(msgData);
                send.getMessage().setToken(fcmToken);
                fcmSendManager.send(context, send);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Finds the child whose id equals the message's userId and copies its avatar and display name
     * onto data. The in-memory list from SplashPresenter is preferred; when it has no value yet,
     * active children of the current user id are read from the database synchronously on the
     * calling thread. An empty list or no match leaves data unchanged, and if several entries
     * match, the last one wins.
     */
    public static void fillChildInfo(Context context, FcmDataBean data) {
        MutableLiveData<List<ChildEntity>> childEntity = SplashPresenter.childList;
        List<ChildEntity> value = childEntity.getValue();
        if (value == null) {
            String currentGroup = PrefUtils.getUserId(context);
            value = AppDatabase.getDatabase(context).getChildDao().findActiveChildren(currentGroup);
        }
        if (value != null && !value.isEmpty()) {
            for (ChildEntity childEntity1 : value) {
                if (childEntity1.getChildId().equals(data.getUserId())) {
                    data.setChildAvatarUrl(childEntity1.getChildAvatar());
                    data.setChildName(childEntity1.getDisplayName());
                }
            }
        }

    }

}
