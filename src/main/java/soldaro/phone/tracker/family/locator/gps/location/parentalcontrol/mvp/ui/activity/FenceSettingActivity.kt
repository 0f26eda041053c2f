/*
 * Drives the screen where a geofence is edited over a Google map, tying view events to
 * FenceSettingPresenter state. init registers observers for the safe flag and the icon, and starts
 * one IO coroutine for each fence property: circle, radius, center, address and entity. It also
 * attaches listeners to the name field, the safe and danger toggles, the icon, the radius seek bar
 * and the save, delete and search controls. A place picked on the search screen comes back through
 * onActivityResult and replaces the presenter's fence center. A back press compares a freshly
 * built entity with fenceEntity and asks before discarding edits, and onDestroy clears the
 * presenter's shared fence holder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CameraMoveListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MapClickListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NoOpTouchListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SaveClickListener
import org.greenrobot.eventbus.Subscribe
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseGoogleMapActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityFenceSettingBinding
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SearchLocationPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildNotLatestDialog
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonBlueDialog
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SoftKeyBoardListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

class FenceSettingActivity :
    BaseGoogleMapActivity<FenceSettingPresenter, ActivityFenceSettingBinding>() {

    var isSaving = false

    var isInitialCameraMove = true

    var nameChanged = false

    /**
     * Baseline that onBackPressed compares with a freshly built entity; any difference brings up
     * the discard dialog.
     */
    var fenceEntity: FenceEntity? = null

    var geofenceJob: Job? = null

    companion object {
        /**
         * onActivityResult matches this request code to recognise the result of the location
         * search.
         */
        internal const val REQUEST_CODE = 21189735
        internal const val EXTRA_FIRST = "EXTRA_FIRST"
    }

    /**
     * Events arrive on the main thread, which the dialog shown below needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getEvent(event: MessageEvent<*>) {
        super.getEvent(event)
        when (event.type) {
            // Type 65 carries an FcmDataBean. When its code is "902" and it has a non-empty
            // version of 6 or lower, the current child gets a latest-version notice and a dialog
            // is shown. For example, versionCode "6" triggers it, while "7" or an empty string
            // does nothing.
            65 -> {
                val fcmDataBean = event.data as FcmDataBean
                val code = fcmDataBean.code
                if (code == "902") {
                    val versionCodeStr = fcmDataBean.versionCode
                    if (!TextUtils.isEmpty(versionCodeStr)) {
                        if (Integer.parseInt(versionCodeStr!!) <= 6) {
                            val childEntity = MainPresenter.currentChild.value!!
                            FcmMessageUtils.notifyLatestVersion(activity, childEntity.childId)
                            AnalyticsTracker.logEvent(
                                "sounds_around_page_display",
                                "child_not_latest_version"
                            )
                            ChildNotLatestDialog(activity).show()
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun init() {
        super.init()
        val presenter = presenter
        presenter.safeStatus.observe(activity, SafeStatusObserver(this))
        presenter.iconType.observe(activity, IconObserver(this))
        // Each fence property gets its own IO coroutine in lifecycleScope, so the five run
        // independently and are cancelled when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { observeFenceCircle(presenter, this@FenceSettingActivity) }
        lifecycleScope.launch(Dispatchers.IO) { observeFenceRadius(presenter, this@FenceSettingActivity) }
        lifecycleScope.launch(Dispatchers.IO) { observeFenceCenter(presenter, this@FenceSettingActivity) }
        lifecycleScope.launch(Dispatchers.IO) { observeFenceAddress(presenter, this@FenceSettingActivity) }
        lifecycleScope.launch(Dispatchers.IO) { observeFenceEntity(presenter, this@FenceSettingActivity) }

            binding.etName.addTextChangedListener(FenceNameTextWatcher(this))
            ViewExtKt.setDebouncedClickListener(binding.ivClearText, ClearFenceNameClick(this))
            ViewExtKt.setDebouncedClickListener(binding.tvSafe, MarkFenceSafeClick(this))
            ViewExtKt.setDebouncedClickListener(binding.tvDanger, MarkFenceUnsafeClick(this))
            ViewExtKt.setDebouncedClickListener(binding.ivIcon, PickFenceIconClick(this))

        binding.seekBar.setOnSeekBarChangeListener(FenceRadiusSeekBarListener(this))

            ViewExtKt.setDebouncedClickListener(binding.ivBack, FenceSettingBackClick(this))
            // These global layout callbacks run once the back button and the seek bar have been
            // laid out, when their sizes and positions can be read.
            binding.ivBack.viewTreeObserver.addOnGlobalLayoutListener(FenceMapTopLayoutListener(this))

        binding.seekBar.viewTreeObserver.addOnGlobalLayoutListener(FenceMapBottomLayoutListener(this))
        ViewExtKt.setDebouncedClickListener(binding.tvSave, SaveFenceClick(this))
        ViewExtKt.setDebouncedClickListener(binding.tvDeleteFence, DeleteFenceClick(this))
        ViewExtKt.setDebouncedClickListener(binding.ivSearch, SearchFenceLocationClick(this))
        SoftKeyBoardListener(activity.window).listener = FenceNameKeyboardListener(this)

        for (view in arrayOf<View>(binding.ivBack, binding.ivSearch)) {
            view.setOnTouchListener(NoOpTouchListener())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the search started with REQUEST_CODE are handled; a missing bundle or
        // place leaves the fence center unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val bundle = data.extras
            if (bundle != null) {
                val placeEntity = bundle.getParcelable<PlaceEntity>(
                    SearchLocationPresenter.Companion.searchResultExtra
                )
                if (placeEntity != null) {
                    AnalyticsTracker.logEvent("geofence_page_click", "search_done")
                    // Writing the chosen coordinates to fenceCenter moves the fence to the
                    // searched place through the presenter's state.
                    presenter.fenceCenter.value = LatLng(placeEntity.latitude, placeEntity.longitude)
                }
            }
        }
    }

    override fun onBackPressed() {
        val oldFence = fenceEntity
        // Rebuilds the entity from the current presenter state, using 0 as the id when fenceId is
        // null.
        val newFence = presenter.buildFenceEntity(activity, presenter.fenceId ?: 0L, 0L)
        // The != operator uses equals, so whether edits count as changes depends on how
        // FenceEntity defines equality.
        if (newFence != oldFence) {

            val dialog = TwoButtonBlueDialog(
                activity,
                R.string.return_without_saving_geofence,
                R.string.no_save,
                R.string.save,
                true,
                SaveClickListener(this),
                Runnable { exitWithoutSaving() }
            )
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    // Leaves the screen without the unsaved-changes check.
    fun exitWithoutSaving() {
        // Calls the base implementation directly, because calling onBackPressed here would run the
        // comparison again and show the dialog again while changes remain.
        super.onBackPressed()
    }


    override fun onDestroy() {
        super.onDestroy()
        // fenceEntityHolder belongs to the presenter's companion and is shared across instances,
        // so clearing it here keeps a later screen from reading this fence.
        FenceSettingPresenter.fenceEntityHolder.value = null
    }

    override fun setupMap(googleMap: GoogleMap?) {
        // No listeners are attached when the map is null.
        if (googleMap == null) {
            return
        }
        googleMap.setOnCameraMoveListener(CameraMoveListener(this, googleMap))
        googleMap.setOnMapClickListener(MapClickListener(this))
    }
}
