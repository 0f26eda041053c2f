/*
 * Shows a child's geofence list and reacts to push events. init registers this activity on the
 * event bus, wires the notification and back buttons, attaches the fence adapter and observes
 * presenter.fenceEnabled to toggle the new-notification dot. Bus events delivered on the main
 * thread either refresh the presenter or inspect FCM data, setting the dot flag or showing a
 * version dialog. Both enableAddFence and showSubscribe replace the add button's click listener,
 * so whichever runs last decides what it does. onDestroy unregisters from the bus.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FenceActionListener
import org.greenrobot.eventbus.Subscribe
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityFenceListBinding
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.FenceListAdapter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceListPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildNotLatestDialog
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionBottomDialog
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent
import org.greenrobot.eventbus.ThreadMode

class FenceListActivity : BaseActivity<FenceListPresenter, ActivityFenceListBinding>() {

    /**
     * Assigned in init, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fenceAdapter: FenceListAdapter

    var isEnabled = true

    /**
     * While set, the next fence list emission logs no page-display event.
     */
    var skipDisplayEvent = false

    /**
     * Main-thread delivery keeps the LiveData assignment and the dialog display on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getEvent(messageEvent: MessageEvent<*>) {
        // Types other than the two listed are ignored.
        when (messageEvent.type) {
            28674 -> {
                presenter.refresh()
            }

            65 -> {
                // The cast requires every type-65 event to carry an FcmDataBean; any other payload
                // throws ClassCastException.
                val responseBean = messageEvent.data as FcmDataBean
                when (responseBean.code) {
                    "GEO_FENCE_EVENT" -> {
                        // Show the new-notification dot when the event concerns the current child
                        if (responseBean.userId == MainPresenter.currentChild.value?.childId) {
                            presenter.fenceEnabled.value = true
                        }
                    }
                    "902" -> {
                        val versionCode = responseBean.versionCode
                        // A null or empty version code skips the check entirely. For example, "5"
                        // gives 5 <= 6, so the child is notified, the event is logged and the
                        // dialog is shown, while "7" does nothing.
                        if (!TextUtils.isEmpty(versionCode)) {
                            if (versionCode!!.toInt() <= 6) {
                                // Uses the id of the child currently selected in MainPresenter.
                                FcmMessageUtils.notifyLatestVersion(context, MainPresenter.currentChild.value!!.childId)
                                AnalyticsTracker.logEvent("sounds_around_page_display", "child_not_latest_version")
                                ChildNotLatestDialog(activity).show()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun init() {
        EventBusManager.getInstance().register(this)

        ViewExtKt.setDebouncedClickListener(binding.ivNotification) {
            AnalyticsTracker.logEvent("geofence_page_click", "alert_notifications")
            startActivity(Intent(context, FenceNotificationActivity::class.java).apply {
                putExtra("EXTRA_CHILD_ID", MainPresenter.currentChild.value?.childId)
            })
            // Clearing the flag after opening the notification screen hides the dot through the
            // observer set up below.
            presenter.fenceEnabled.value = false
        }

        ViewExtKt.setDebouncedClickListener(binding.ivBack) {
            onBackPressed()
        }

        // The listener gets this activity, so fence actions in the list can call back into it.
        fenceAdapter = FenceListAdapter(FenceActionListener(this))
        binding.rvFence.adapter = fenceAdapter

        // The observer is bound to this activity's lifecycle. A null value would throw at the !!
        // cast.
        presenter.fenceEnabled.observe(this) {
            ViewExtKt.setVisible(binding.ivNewNotification, it!!)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the bus stops delivering events to a destroyed
        // activity.
        EventBusManager.getInstance().unregister(this)
    }

    fun enableAddFence() {
        // Replaces any listener set by showSubscribe, so the add button opens fence creation.
        ViewExtKt.setDebouncedClickListener(binding.tvAdd) {
            AnalyticsTracker.logEvent("geofence_page_click", "create_geofence")
            startActivity(Intent(context, FenceSettingActivity::class.java))
        }
    }

    fun showSubscribe() {
        // Replaces any listener set by enableAddFence, so the add button offers a subscription
        // instead.
        ViewExtKt.setDebouncedClickListener(binding.tvAdd) {
            SubscriptionBottomDialog(activity, "fence_list").loadAndShow()
        }
    }

    companion object {
        const val defaultId = 0
    }
}
