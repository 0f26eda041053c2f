/*
 * Shows a notification when a child arrives at or leaves a fence, and records the event. The
 * companion's addNotification turns an FCM payload into a FenceNotificationEntity and starts this
 * service with it as an intent extra. In parallel, on the IO dispatcher, it stores the entity in
 * the fence database and flags the child id in the "child_notification" preferences.
 * onStartCommand reads the entity back, checks the notification permission and looks up the child
 * by the stored user id and child id. It then words the message by event type and posts it with a
 * tap action that opens FenceNotificationActivity for that child.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.service

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceNotificationActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            // If the intent carries no entity, the method returns the default start result at once
            // and posts nothing.
            val fenceNotificationEntity = it.getParcelableExtra<FenceNotificationEntity?>(EXTRA_FENCE_NOTIFICATION) ?: return super.onStartCommand(intent, flags, startId)
            // Without the notification permission nothing is shown, but the database write and
            // preference flag in addNotification still happen because they do not depend on this
            // service.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Each start launches its own coroutine on IO because the DAO is queried directly.
                MainScope().launch(Dispatchers.IO) {
                    val user = AppDatabase.getDatabase(this@NotificationService)
                        ?.getChildDao()
                        ?.findChild(
                            PrefUtils.getUserId(this@NotificationService),
                            fenceNotificationEntity.childUserId
                        )
                    // If no child is found or the child has no display name, no notification is
                    // posted. The name is substituted into the message.
                    user?.displayName?.let {
                        // The millisecond clock truncated to Int gives a request code that changes
                        // between events, so a new notification does not reuse the PendingIntent
                        // of an earlier one.
                        val requestCode = System.currentTimeMillis().toInt()
                        val intent = Intent(this@NotificationService, FenceNotificationActivity::class.java)
                        intent.putExtra("EXTRA_CHILD_ID", fenceNotificationEntity.childUserId)
                        // NEW_TASK is required because the activity is launched from a service
                        // context rather than from an activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("random", System.currentTimeMillis().toInt())

                        val pendingIntent =
                            PendingIntent.getActivity(this@NotificationService, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)

                        // The text stays empty for any other type, for example 3, and the empty
                        // check below then skips posting.
                        var string = ""
                        // type 2: left the fence; types 1 and 4: arrived at / inside the fence
                        if(fenceNotificationEntity.type == 2) {
                            string =
                                String.format(getString(R.string.someone_left_place), it, fenceNotificationEntity.fenceName)

                        } else if( fenceNotificationEntity.type == 1 || fenceNotificationEntity.type == 4){
                            string = String.format(getString(R.string.someone_arrived_at), it, fenceNotificationEntity.fenceName)

                        }
                        if (!TextUtils.isEmpty(string)){
                            val notificationManager =
                                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                            // Channels exist only from Android O. Creating a channel with the same
                            // id on each event does not add a second channel.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                val notificationChannel = NotificationChannel(
                                    channelId, getString(R.string.app_name),
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                                notificationManager.createNotificationChannel(notificationChannel)
                            }
                            // The channel id is attached separately below, only on versions that
                            // support channels.
                            val notificationBuilder = NotificationCompat.Builder(this@NotificationService)
                                .setContentTitle(getString(R.string.app_name))
                                .setOngoing(false)
                                .setAutoCancel(true)
                                .setContentText(string)
                                .setContentIntent(pendingIntent)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setSmallIcon(R.mipmap.ic_launcher)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                notificationBuilder.setChannelId(channelId)
                            }
                            // The notification id comes from the current time, so each event gets
                            // its own entry rather than replacing the previous one.
                            NotificationManagerCompat.from(this@NotificationService).notify(
                                System.currentTimeMillis().toInt(),
                                notificationBuilder.build()
                            )
                        }
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private const val EXTRA_FENCE_NOTIFICATION = "EXTRA_FENCE_NOTIFICATION"

        /**
         * The service gets the entity from the extra and not from the database, so it need not
         * wait for the insert launched after it.
         */
        fun addNotification(context: Context, fcmDataBean: FcmDataBean) {
            val fenceNotification = fcmDataBean.toFenceNotification()
            context.startService(Intent(context, NotificationService::class.java).apply {
                putExtra(EXTRA_FENCE_NOTIFICATION, fenceNotification)
            })
            MainScope().launch(Dispatchers.IO) {
                FenceDatabase.getDatabase(context)?.fenceNotificationDao()
                    ?.insertNotification(fenceNotification)
                // commit writes synchronously, which is acceptable here because this runs on the
                // IO dispatcher.
                val editor = context.getSharedPreferences("child_notification", Context.MODE_PRIVATE).edit()
                editor.putBoolean(fenceNotification.childUserId, true)
                editor.commit()
            }
        }
    }

    /**
     * The same id is used to create the channel and to bind the builder to it.
     */
    private val channelId = "Fence Notification"
}
