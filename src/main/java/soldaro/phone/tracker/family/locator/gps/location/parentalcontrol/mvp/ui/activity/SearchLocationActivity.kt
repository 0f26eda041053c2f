/*
 * Runs a place-search screen with two SearchLocationAdapter lists, one for saved history and one
 * for search results, and both hand a tapped PlaceEntity to the presenter. The presenter's history
 * and searchResults LiveData decide which panel is visible: the history block or its empty-state
 * group, or the result list or the no-result group. Text edits toggle the clear icon. When the
 * field becomes empty, they re-post the history value so the history panel returns. Focus changes,
 * editor actions and the clear-all confirmation are handed to listener classes that receive this
 * activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ClearHistoryListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EditorActionListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SearchFocusListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySearchLocationBinding
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.SearchLocationAdapter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SearchLocationPresenter
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonBlueDialog

/**
 * @description:    搜索地址
 */
class SearchLocationActivity :
    BaseActivity<SearchLocationPresenter, ActivitySearchLocationBinding>() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Resolved lazily on first access, because getSystemService needs the activity to be attached
     * to its context.
     */
    val inputMethodManager: InputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /**
     * Filled by the also blocks in init, so the observers can push new lists into the adapters
     * already set on the RecyclerViews.
     */
    private var historyAdapter: SearchLocationAdapter? = null
    private var resultAdapter: SearchLocationAdapter? = null

    override fun init() {

        binding.rvHistory.adapter = SearchLocationAdapter(object :
            OnItemClickListener<PlaceEntity> {
            override fun onItemClick(position: Int, item: Any?) {
                // The history and result adapters both pass the tapped place to
                // presenter.setResult; the cast throws if an item arrives as null.
                presenter.setResult(item as PlaceEntity)
            }
        }).also { historyAdapter = it }
        binding.rvResult.adapter = SearchLocationAdapter(object :
            OnItemClickListener<PlaceEntity> {
            override fun onItemClick(position: Int, item: Any?) {
                presenter.setResult(item as PlaceEntity)
            }
        }).also { resultAdapter = it }

        // An empty history shows the empty-state group instead of the history block. Otherwise the
        // list is refreshed along with the current query text, which the adapter takes as its
        // second argument.
        presenter.history.observe(this) {
            if (it.isEmpty()) {
                ViewExtKt.setVisible(binding.clHistory, false)
                ViewExtKt.setVisible(binding.groupSearchHistoryEmpty, true)
            } else {
                ViewExtKt.setVisible(binding.clHistory, true)
                ViewExtKt.setVisible(binding.groupSearchHistoryEmpty, false)
                historyAdapter?.updateItems(it, binding.etSearch.text.toString())
            }
        }
        // Each emission hides both history views first, so results replace history. A null or
        // empty list shows the no-result group instead of the list.
        presenter.searchResults.observe(this) {
            ViewExtKt.setVisible(binding.groupSearchHistoryEmpty, false)
            ViewExtKt.setVisible(binding.clHistory, false)
            if (it.isNullOrEmpty()) {
                ViewExtKt.setVisible(binding.rvResult, false)
                ViewExtKt.setVisible(binding.groupNoResult, true)
            } else {
                ViewExtKt.setVisible(binding.groupNoResult, false)
                ViewExtKt.setVisible(binding.rvResult, true)
                resultAdapter?.updateItems(it, binding.etSearch.text.toString())
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText directly rather than the s parameter.
                val isEmpty = binding.etSearch.text.toString().isEmpty()
                ViewExtKt.setVisible(binding.ivClear, !isEmpty)
                if (isEmpty) {
                    ViewExtKt.setVisible(binding.rvResult, false)
                    ViewExtKt.setVisible(binding.groupNoResult, false)
                    // Setting LiveData to its own current value notifies observers again, so the
                    // history observer reruns and restores the history panel or its empty state
                    // once the query is cleared.
                    presenter.history.value = presenter.history.value
                }
            }
        })
        // Keyboard search actions and focus handling happen outside this class, through listeners
        // holding this activity.
        binding.etSearch.onFocusChangeListener = SearchFocusListener(this)
        binding.etSearch.setOnEditorActionListener(EditorActionListener(this))
        ViewExtKt.setDebouncedClickListener(binding.ivBack) {
            onBackPressed()
        }

        ViewExtKt.setDebouncedClickListener(binding.ivClear) {
            // Emptying the text triggers afterTextChanged, which hides this icon and brings the
            // history back.
            binding.etSearch.setText("")
        }
        ViewExtKt.setDebouncedClickListener(binding.tvClearAll) {
            // Asks for confirmation before clearing. The clear-all choice is handled by
            // ClearHistoryListener, which is given this activity.
            TwoButtonBlueDialog(
                activity,
                R.string.do_you_want_to_clear_history,
                R.string.cancel,
                R.string.clear_all,
                false,
                ClearHistoryListener(this@SearchLocationActivity),
                null
            ).show()
        }
    }
}
