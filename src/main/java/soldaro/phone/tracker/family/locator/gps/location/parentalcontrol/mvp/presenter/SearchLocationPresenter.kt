package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SearchLocationModel
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SearchLocationActivity

/**
 * Place search for a fence: the stored search history, the results of the last query
 * (PlaceSearchCallback fills them) and the picked place, which goes back to the fence
 * screen under searchResultExtra.
 */
class SearchLocationPresenter : BasePresenter<SearchLocationModel, SearchLocationActivity>() {

    /**
     * Places picked before, newest first.
     */
    val history = MutableLiveData<List<PlaceEntity>>()

    /**
     * Places found for the last query; null when the search failed.
     */
    val searchResults = MutableLiveData<List<PlaceEntity>?>()

    override fun initFenceState() {
        // With no attached view nothing loads and history stays unset.
        val activity = view ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // postValue, not setValue, because this runs on the IO dispatcher.
            history.postValue(FenceDatabase.getDatabase(activity).searchDao().getSearchedPlaces())
        }
    }

    /**
     * Keeps the picked place in the history, then returns it to the fence screen.
     */
    fun setResult(place: PlaceEntity) {
        val activity = view ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The insert finishes before the switch to Main, so the screen closes only after the
            // place is stored. If the activity is destroyed first, lifecycleScope cancels the job
            // and no result is set.
            FenceDatabase.getDatabase(activity).searchDao().insertPlace(place)
            withContext(Dispatchers.Main) {
                activity.setResult(Activity.RESULT_OK, Intent().putExtra(searchResultExtra, place))
                activity.finish()
            }
        }
    }

    fun clearHistory() {
        val activity = view ?: return
        activity.lifecycleScope.launch(Dispatchers.IO) {
            FenceDatabase.getDatabase(activity).searchDao().deleteAll()
            // Posts an empty list instead of querying again, since every row was just deleted.
            history.postValue(emptyList())
        }
    }

    companion object {
        const val searchResultExtra = "searchResultExtra"
    }
}
