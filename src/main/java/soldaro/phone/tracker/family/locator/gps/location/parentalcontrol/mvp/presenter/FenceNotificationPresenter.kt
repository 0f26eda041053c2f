/*
 * Builds a child's geofence notification list for the screen and keeps it in step with the server.
 * initFenceState collects the child's rows from the local database and rebuilds one display list
 * on each emission. It also asks the server for notifications, stores them and reports their
 * notifyId range back. Fetched rows are stored but not posted directly, so they reach the screen
 * only through the database collector. deleteAll removes the child's rows and closes the screen.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.FenceNotificationModel
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceNotificationActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FenceNotificationPresenter : BasePresenter<FenceNotificationModel, FenceNotificationActivity>() {

    /**
     * Holds the display rows in order: a DATE header before each day's rows, the entities
     * themselves, then one closing NO_MORE row.
     */
    val notifications = MutableLiveData<MutableList<FenceNotificationEntity>?>()
    /**
     * A single "HH:mm" formatter in the device locale, shared by every rebuild on the IO
     * dispatcher.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun initFenceState() {
        view?.let { view ->
            view.lifecycleScope.launch(Dispatchers.IO) {
                // If no database is returned, the chain stops and notifications is never posted.
                val db = FenceDatabase.getDatabase(view)
                db?.fenceNotificationDao()
                    ?.findNotificationsByChild(model.childId)?.collectLatest { entities ->
                        val newData = mutableListOf<FenceNotificationEntity>()
                        // Rows are grouped by run, not sorted here: if a day comes back after a
                        // different day, it gets a second header.
                        var lastAddTime = ""
                        (entities ?: listOf()).forEach { entity ->
                            try {
                                // Read as epoch milliseconds, for both the Calendar and the
                                // formatter.
                                val timeMills = entity.childSubmitTime
                                val cal = Calendar.getInstance().apply {
                                    timeInMillis = timeMills
                                }
                                // MONTH is zero-based, hence +1, and there is no zero padding, so
                                // month 3 day 5 reads "year/3/5".
                                val time =
                                    "${cal.get(Calendar.YEAR)}/${cal.get(Calendar.MONTH) + 1}/${
                                        cal.get(Calendar.DAY_OF_MONTH)
                                    }"
                                // A date header row starts each new day
                                if (lastAddTime != time) {
                                    lastAddTime = time
                                    // The header copies the entity's time so it carries the same
                                    // timestamp as the first row it introduces.
                                    newData.add(
                                        FenceNotificationEntity(childSubmitTime = timeMills)
                                            .setViewType(FenceNotificationEntity.ViewType.DATE)
                                            .setDisplayTime(time)
                                    )
                                }
                                entity.setDisplayTime(
                                    try {
                                        // DateFormat.format accepts a Number as milliseconds; on
                                        // failure the row shows an empty time instead of being
                                        // dropped.
                                        timeFormat.format(timeMills)
                                    } catch (e: Exception) {
                                        ""
                                    }
                                )
                                newData.add(entity)
                            } catch (e: Exception) {
                                // A failing entity is skipped and the loop goes on with the rest.
                                e.printStackTrace()
                            }
                        }
                        // The footer is appended even when the list is empty, so the screen always
                        // gets at least this row.
                        newData.add(
                            FenceNotificationEntity()
                                .setViewType(FenceNotificationEntity.ViewType.NO_MORE)
                        )
                        // postValue is used because this runs on the IO dispatcher, not the main
                        // thread.
                        notifications.postValue(newData)
                    }
            }
            ApiManager.requestFenceNotifications(
                model.childId,
                object : SimpleResponseCallback<Any?> {
                    // Errors are ignored, so the screen keeps whatever the database already holds.
                    override fun onError(reason: Int, msg: String?) {}
                    override fun onSuccess(o: Any?) {
                        @Suppress("UNCHECKED_CAST")
                        val list = o as List<FenceNotificationEntity>?
                        view.lifecycleScope.launch(Dispatchers.IO) {
                            list?.let {
                                val db = FenceDatabase.getDatabase(view)
                                db?.fenceNotificationDao()
                                    ?.insertNotifications(list)
                                // For ids 7, 3, 9: min starts at 7 and falls to 3, max starts at 0
                                // and rises to 9, giving syncNotifyIdRange(9, childId, 3). An
                                // empty list sends 0 and 0.
                                var minNotifyId = list.firstOrNull()?.notifyId ?: 0
                                var maxNotifyId = 0
                                list.forEach {
                                    minNotifyId = minNotifyId.coerceAtMost(it.notifyId)
                                    maxNotifyId = maxNotifyId.coerceAtLeast(it.notifyId)
                                }
                                // The coercions keep the first argument no smaller than the third.
                                ApiManager.syncNotifyIdRange(
                                    maxNotifyId.coerceAtLeast(minNotifyId).toLong(),
                                    model.childId,
                                    minNotifyId.coerceAtMost(maxNotifyId).toLong()
                                )
                            }
                        }
                    }
                })
        }
    }

    fun deleteAll() {
        view?.lifecycleScope?.launch(Dispatchers.IO) {
            // Runs inside view's scope, so the screen is closed only after the delete and the
            // analytics event.
            val db = FenceDatabase.getDatabase(view)
            // Only the current child's rows are removed.
            db?.fenceNotificationDao()?.deleteNotificationsByChild(model?.childId)
            AnalyticsTracker.logEvent("geofence_notifications_page_click", "more_delete_all_done")
            view?.finish()
        }
    }
}
