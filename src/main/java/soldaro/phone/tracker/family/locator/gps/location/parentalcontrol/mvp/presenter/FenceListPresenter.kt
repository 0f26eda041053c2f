/*
 * Drives the fence list screen for one child by joining a per-child preference flag, a local fence
 * table, a notification count and a server fetch. initFenceState reads the flag and then calls
 * refresh, which starts two database Flow collectors and asks the server for the fence list.
 * Server results are written into the same table the first collector watches, so the screen
 * updates through the collector rather than from the network callback. Each emitted list is stored
 * in fences, and updateFenceState then uses it to show the counter and pick the add-fence path.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.FenceListModel
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceListActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefChildNotification
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback

class FenceListPresenter : BasePresenter<FenceListModel, FenceListActivity>() {
    /**
     * Starts false and is set only in initFenceState, from the boolean stored under the child's
     * id.
     */
    val fenceEnabled = MutableLiveData<Boolean>(false)

    /**
     * Stays null until the first database emission, and updateFenceState leaves the counter and
     * add-fence views untouched while it is null.
     */
    var fences: List<FenceEntity>? = null
    /**
     * Recomputed on every updateFenceState call from the subscription state, and used only as the
     * denominator of the counter text.
     */
    var maxFences = 1

    /**
     * A missing preference key reads as false. The refresh call comes last, so the flag is already
     * set before the collectors first emit.
     */
    override fun initFenceState() {
        val childId = model?.childId ?: ""
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        val sharedPreferences = view.getSharedPreferences(
            PrefChildNotification.PREF_NAME,
            0
        )
        this.fenceEnabled.value =
            if (sharedPreferences.contains(childId)) sharedPreferences.getBoolean(childId, false) else false
        refresh()
    }

    /**
     * Each call launches new collectors in the activity's lifecycleScope, and they end when that
     * scope is cancelled.
     */
    fun refresh() {
        this.fenceEnabled.value.toString()
        view?.let {
            // Database access runs on the IO dispatcher, and view changes are switched to Main
            // inside each collector.
            it.lifecycleScope.launch(Dispatchers.IO) {
                FenceDatabase.getDatabase(it)?.let { db ->
                    launch {
                        // The Flow emits again whenever the table changes, which includes the
                        // replacement written by the server callback below. collectLatest cancels
                        // an unfinished UI update when a newer list arrives.
                        db.fenceListDao().findFencesByChild(model.childId)
                            .collectLatest { fences: List<FenceEntity> ->
                                this@FenceListPresenter.fences = fences
                                withContext(Dispatchers.Main) {
                                    // The page-display event is skipped once while the flag is set
                                    if (!it.skipDisplayEvent) {
                                        AnalyticsTracker.logEvent(
                                            "geofence_page_display",
                                            "list_" + fences.size
                                        )
                                    } else {
                                        it.skipDisplayEvent = false
                                    }
                                    // An empty list shows only the empty-state group, and any
                                    // other list shows only the fence group.
                                    if (fences.isEmpty()) {
                                        ViewExtKt.setVisible(it.binding.groupEmpty, true)
                                        ViewExtKt.setVisible(it.binding.groupFence, false)
                                    } else {
                                        ViewExtKt.setVisible(it.binding.groupEmpty, false)
                                        ViewExtKt.setVisible(it.binding.groupFence, true)
                                        it.fenceAdapter?.let { adapter ->
                                            adapter.entities = fences
                                            // The whole list is rebound, because the adapter is
                                            // given the full new list with no diff.
                                            adapter.notifyDataSetChanged()
                                        }
                                    }

                                    // It runs after fences has been assigned, so the counter
                                    // reflects the list that was just emitted.
                                    updateFenceState()
                                }
                            }
                    }
                    // Collecting a Flow suspends its coroutine until it is cancelled, so the count
                    // needs its own sibling coroutine to be observed at the same time as the fence
                    // list.
                    launch {
                        db.fenceNotificationDao().countNotificationsByChild(model?.childId)
                            .collectLatest { count: Int ->
                                withContext(Dispatchers.Main) {
                                    // The notification icon is shown for any nonzero count and
                                    // hidden at zero.
                                    ViewExtKt.setVisible(it.binding.ivNotification, count != 0)
                                }
                            }
                    }
                }
            }

            // Only a successful response changes anything, and it does so indirectly through the
            // database.
            ApiManager.getFenceList(model.childId, object : OkHttpResponseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // The cast to List<FenceEntity> is unchecked, so element types are not
                    // verified here.
                    val list = data as List<FenceEntity>
                    it.lifecycleScope.launch(Dispatchers.IO) {
                        FenceDatabase.getDatabase(it)?.let { db ->
                            // The server list replaces this parent's stored fences of the child.
                            db.runInTransaction {
                                // Only rows matching both this child and this family are deleted.
                                // The delete and insert commit as one transaction, so an insert
                                // failure leaves the old rows in place.
                                db.fenceListDao().deleteFencesByChildAndParent(model.childId, model.familyId)
                                db.fenceListDao().insertFences(list)
                            }
                        }
                    }
                }

                // Errors and the start and finish events are ignored, so the screen keeps whatever
                // rows are already stored.
                override fun onError(code: Int, message: String?) {}

                override fun onFinish() {}

                override fun onStart() {}
            })
        }
        // This call sits outside the view check and force-unwraps the current child, so it
        // throws if no child is selected.
        FcmMessageUtils.notifyChild(view, MainPresenter.currentChild.value!!.childId)
    }

    /**
     * Returns early with no view. Example: a non-VIP user with 1 fence gets "1/1", the add group
     * stays visible, and showSubscribe is called. A non-VIP user with 0 fences gets "0/1" and
     * enableAddFence. A VIP user with 10 fences gets "10/10" and the add group is hidden.
     */
    fun updateFenceState() {
        if (view == null) {
            return
        }
        maxFences = if (CommonUtils.isVip()) {
            MAX_PREMIUM
        } else {
            MAX_DEFAULT
        }
        fences?.let { list ->
            view.binding.tvFenceNum.text = "${list.size}/$maxFences"
            // The hide threshold is MAX_PREMIUM for every user, not maxFences, so a non-VIP user
            // at 1/1 still sees the add group and is led to subscribe instead.
            if (list.size >= MAX_PREMIUM) {
                ViewExtKt.setVisible(view.binding.groupAddFence, false)
            } else {
                ViewExtKt.setVisible(view.binding.groupAddFence, true)
                // Only non-VIP users who already have at least one fence reach showSubscribe. A
                // non-VIP user with no fences gets enableAddFence.
                if (CommonUtils.isVip().not() && list.isNotEmpty()){
                    view.showSubscribe()
                } else {
                    view.enableAddFence()
                }
            }
        }

    }

    /**
     * Calls deleteAll, which runs with no child or family filter, then inserts eleven fences with
     * ids 1 to 11 under the model's family and child. With eleven rows, updateFenceState would
     * show the counter over the limit and hide the add group.
     */
    private fun addTestData(activity: FenceListActivity) {
        FenceDatabase.getDatabase(activity)?.let { db ->
            db.fenceListDao()?.let { dao ->
                dao.deleteAll()
                dao.insertFences(
                    listOf(
                        FenceEntity(
                            model.familyId,
                            1L,
                            model.childId,
                            "Test",
                            "HOME",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            2L,
                            model.childId,
                            "Test",
                            "DANGER",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            3L,
                            model.childId,
                            "Test",
                            "SAFE",
                            1,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            4L,
                            model.childId,
                            "Test",
                            "HOME",
                            1,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            5L,
                            model.childId,
                            "Test",
                            "HOME",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            6L,
                            model.childId,
                            "Test",
                            "HOME",
                            1,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            7L,
                            model.childId,
                            "Test",
                            "GYM",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            8L,
                            model.childId,
                            "Test",
                            "HOME",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            9L,
                            model.childId,
                            "Test",
                            "PARK",
                            1,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            10L,
                            model.childId,
                            "Test",
                            "HOME",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        ),
                        FenceEntity(
                            model.familyId,
                            11L,
                            model.childId,
                            "Test",
                            "HOME",
                            0,
                            22.333,
                            113.33,
                            500.0,
                            "TestTest"
                        )
                    )
                )
            }
        }
    }


    companion object {
        /**
         * The fence limit used in the counter for users who are not VIP.
         */
        const val MAX_DEFAULT: Int = 1
        /**
         * The fence limit for VIP users. It is also the list size at which the add group is hidden
         * for every user.
         */
        const val MAX_PREMIUM: Int = 10
    }
}
