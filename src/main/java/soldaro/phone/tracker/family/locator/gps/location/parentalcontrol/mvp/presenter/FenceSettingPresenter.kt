package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CreateFenceBean
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.FenceSettingModel
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.CircleFenceView
import kotlin.math.log2
import kotlin.math.min

/**
 * Holds the fence being created or edited (centre, address, radius, name, icon, safe status), builds
 * its FenceEntity and saves or deletes it on the backend, then in the fence_list table.
 */
class FenceSettingPresenter : BasePresenter<FenceSettingModel, FenceSettingActivity>() {

    /**
     * Room id of the edited fence; null while a new fence is being created.
     */
    @JvmField
    var fenceId: Long? = null

    /**
     * Smallest radius in meters; the seek bar progress counts from it.
     */
    val defaultRadius = 100

    val fenceName = MutableStateFlow("")
    /**
     * A StateFlow drops a value equal to the current one, so setting the same radius again does
     * not redraw the circle.
     */
    val fenceRadius = MutableStateFlow(defaultRadius)

    /**
     * (0, 0) until a centre is known; the centre collector skips that position.
     */
    val fenceCenter = MutableStateFlow(LatLng(0.0, 0.0))
    val fenceAddress = MutableStateFlow("")
    /**
     * buildFenceEntity reads safeStatus and iconType with !!, so neither may ever be set to null.
     */
    val safeStatus = MutableLiveData(true)
    val iconType = MutableLiveData(FenceEntity.IconType.HOME)

    /**
     * Emits whenever the centre or the radius changes, so the circle is redrawn.
     */
    val fenceCircleFlow = combine(fenceCenter, fenceRadius) { center, radius -> Pair(center, radius) }

    /**
     * Top and bottom edges (pixels) of the part of the map not covered by the controls.
     */
    var mapTop = 0
    /**
     * Both stay 0 until the screen measures its controls; adjustCameraToFence skips the zoom while
     * they are 0.
     */
    var mapBottom = 0

    override fun initFenceState() {
    }

    /**
     * The fence as the screen shows it now. id is the Room id (0 for a new row); fenceId is the
     * backend's id, 0 to keep the one of the fence being edited.
     */
    fun buildFenceEntity(context: Context, id: Long, fenceId: Long): FenceEntity {
        val center = fenceCenter.value
        return FenceEntity(
            parentId = PrefUtils.getUserId(context),
            fenceId = if (fenceId != 0L) fenceId else fenceEntityHolder.value?.fenceId,
            childId = MainPresenter.currentChild.value?.childId,
            fenceName = fenceName.value,
            latitude = center.latitude,
            longitude = center.longitude,
            radius = fenceRadius.value.toDouble(),
            address = fenceAddress.value,
            id = id
        ).apply {
            setNewIconType(this@FenceSettingPresenter.iconType.value!!)
            setStatusBoolean(safeStatus.value!!)
        }
    }

    /**
     * Creates the fence (or sends the edited one) on the backend, stores it in fence_list and
     * leaves the screen. On a failure the screen stays with a network error toast.
     */
    fun saveFence() {
        val activity = view ?: return
        // A second tap while a request is out does nothing; only a failure clears the flag, since
        // success closes the screen.
        if (activity.isSaving) return
        activity.isSaving = true
        val context = activity.applicationContext
        // Read once, so a change of fenceId while the request runs cannot turn an update into an
        // insert.
        val localId = fenceId
        val callback = object : SimpleResponseCallback<CreateFenceBean> {
            override fun onError(code: Int, message: String?) {
                activity.isSaving = false
                activity.showNetworkErrorToast()
            }

            override fun onSuccess(bean: CreateFenceBean?) {
                // lifecycleScope is cancelled when the activity is destroyed, so the write and the
                // finish may not run after that.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val dao = FenceDatabase.getDatabase(context).fenceListDao()
                    if (localId == null) {
                        // A new fence takes the backend's fenceId, so the create reply must carry
                        // a bean.
                        dao.insertFence(buildFenceEntity(context, 0L, bean!!.fenceId))
                    } else {
                        // The edited row keeps its Room id; backend id 0 falls back to the one in
                        // fenceEntityHolder.
                        dao.insertFence(buildFenceEntity(context, localId, 0L))
                    }
                    withContext(Dispatchers.Main) {
                        activity.finish()
                    }
                }
            }
        }
        if (localId == null) {
            // Both ids are 0: the row has no Room id yet, and the backend id falls back to
            // fenceEntityHolder's, which is null for a new fence.
            ApiManager.createFence(buildFenceEntity(context, 0L, 0L), callback)
        } else {
            ApiManager.updateFence(buildFenceEntity(context, localId, 0L), callback)
        }
    }

    /**
     * Deletes the edited fence on the backend, then its fence_list row, and leaves the screen.
     */
    fun deleteFence() {
        val activity = view ?: return
        val context = activity.applicationContext
        val localId = fenceId
        ApiManager.deleteFence(activity.fenceEntity?.fenceId, object : SimpleResponseCallback<CommonResponse> {
            override fun onError(code: Int, message: String?) {
                // On failure the row and the screen both stay.
                activity.showNetworkErrorToast()
            }

            override fun onSuccess(response: CommonResponse?) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    FenceDatabase.getDatabase(context).fenceListDao().deleteFenceById(localId)
                    withContext(Dispatchers.Main) {
                        activity.finish()
                    }
                }
            }
        })
    }

    /**
     * Centres the camera on the fence and zooms so the circle fills the free part of the map
     * between mapTop and mapBottom, with its centre in the middle of that part.
     */
    fun adjustCameraToFence(googleMap: GoogleMap?) {
        val map = googleMap ?: return
        val root = view?.binding?.root ?: return
        val center = fenceCenter.value
        // Centring first puts the fence centre at the screen centre, which zoomBy then keeps
        // fixed.
        map.moveCamera(CameraUpdateFactory.newLatLng(center))
        val projection = map.projection
        val centerPoint = projection.toScreenLocation(center)
        // Screen y grows downward, so the north edge has the smaller y and the difference is
        // positive.
        val radiusPx = (centerPoint.y - projection.toScreenLocation(northEdge(center)).y).toFloat()
        // Half the smaller side of the free area; for example, width 1080 and free height 1200
        // give 540.
        val fitRadius = min(root.width, mapBottom - mapTop) / 2f
        // Both sizes are 0 before the first layout, when no zoom can be worked out.
        if (radiusPx > 0 && fitRadius > 0) {
            // Each zoom level doubles the scale, so log2 of the ratio fits the circle: 50 px to
            // 400 px is log2(8) = 3 levels.
            map.moveCamera(CameraUpdateFactory.zoomBy(log2(fitRadius / radiusPx), centerPoint))
        }
        // Moves the centre from the middle of the root to the middle of the free area; for
        // example, height 2000, mapTop 200 and mapBottom 1400 scroll by 1000 − 800 = 200 px.
        map.moveCamera(CameraUpdateFactory.scrollBy(0f, root.height / 2f - (mapTop + mapBottom) / 2f))
    }

    /**
     * Draws the fence circle on the overlay at the screen position of the centre; nothing before
     * the map is ready.
     */
    fun updateFenceView(googleMap: GoogleMap?, circleFenceView: CircleFenceView) {
        val map = googleMap ?: return
        val center = fenceCenter.value
        val projection = map.projection
        // The circle's pixel radius is the distance between these two points at the current zoom.
        circleFenceView.setData(projection.toScreenLocation(center), projection.toScreenLocation(northEdge(center)))
    }

    /**
     * The point fenceRadius meters north of the centre.
     */
    private fun northEdge(center: LatLng): LatLng {
        // A latitude offset has the same length at every longitude, so going north gives the
        // radius directly: 100 m / 6371000 m ≈ 1.57e-5 rad ≈ 0.0009°.
        return LatLng(center.latitude + Math.toDegrees(fenceRadius.value / EARTH_RADIUS), center.longitude)
    }

    companion object {
        /**
         * Mean Earth radius in meters.
         */
        private const val EARTH_RADIUS = 6371000.0

        /**
         * The fence to edit, set by the fence list before it opens this screen; null creates a new
         * fence. The screen clears it when it closes.
         */
        @JvmField
        val fenceEntityHolder = MutableStateFlow<FenceEntity?>(null)
    }
}
