/*
 * Posts or removes one notification per child from FCM data. showNotification first cancels the
 * child's earlier notification and creates the channel on first use. It then builds an intent to
 * SplashActivity carrying the notification type and child id, and fills a string resource with the
 * child's name. Finally it posts under the child's user id parsed as an int. cancelNotification
 * removes by that same parsed id, so both methods need a numeric user id to reach the same
 * notification.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;

public final class NotificationHelper {
    /**
     * Used as the channel id; the channel's visible name comes from the app name string.
     */
    public static final String CHANNEL_NAME;
    public static final NotificationHelper INSTANCE = new NotificationHelper();

    static {
        CHANNEL_NAME = "Critical Alerts";
    }

    public static void showNotification(Context context, FcmDataBean fcmDataBean, int contentResId, String notificationType) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This call also serves as the null check for fcmDataBean, which cancelNotification
        // rejects first. A non-numeric id there is only printed.
        cancelNotification(context, fcmDataBean);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
        String channelId = CHANNEL_NAME;
        // The channel is created once, with CHANNEL_NAME as its id, the app name as its label,
        // high importance and no sound. Later calls reuse it.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            String string = context.getResources().getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            NotificationChannelCompat channel = new NotificationChannelCompat.Builder(channelId, NotificationManagerCompat.IMPORTANCE_HIGH).setName(string).setShowBadge(true).setSound(null, null).build();
            Intrinsics.checkNotNullExpressionValue(channel, "build(...)");
            notificationManager.createNotificationChannel(channel);
        }
        fcmDataBean.getUserId();
        Intent intent = new Intent(context, (Class<?>) SplashActivity.class);
        intent.putExtra("EXTRA_FROM_NOTIFICATION_TYPE", notificationType);
        intent.putExtra("EXTRA_FROM_CHILD_ID", fcmDataBean.getUserId());
        String format = context.getString(contentResId);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        // The resource is used as a format with the child's name as its only argument: a format
        // such as "%s arrived" and the name Ann give "Ann arrived".
        String contentText = String.format(format, Arrays.copyOf(new Object[]{fcmDataBean.getChildName()}, 1));
        Intrinsics.checkNotNullExpressionValue(contentText, "format(format, *args)");
        // The request code is derived from the child's user id, so each child gets its own
        // PendingIntent. FLAG_UPDATE_CURRENT only overwrites the extras for that same child.
        Notification notification = new NotificationCompat.Builder(context, channelId).setContentIntent(PendingIntent.getActivity(context, Objects.hashCode(fcmDataBean.getUserId()), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE)).setSmallIcon(R.mipmap.ic_launcher).setContentText(contentText).setAutoCancel(true).build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
        // Below Android 13, posting needs no runtime permission. From 13 on, if POST_NOTIFICATIONS
        // is not granted, the notification is built but not shown.
        if (ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            String userId = fcmDataBean.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            // The notification id is the parsed user id, while the PendingIntent request code is
            // the string's hash: for "42" these are 42 and 1662. Here a non-numeric id throws out
            // of showNotification, since nothing catches it.
            notificationManager.notify(Integer.parseInt(userId), notification);
        }
    }

    public static void cancelNotification(Context context, FcmDataBean fcmDataBean) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fcmDataBean, "fcmDataBean");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "from(...)");
        try {
            String userId = fcmDataBean.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            // The catch covers a null or non-numeric user id, so cancelling does not throw for
            // those.
            notificationManager.cancel(Integer.parseInt(userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
