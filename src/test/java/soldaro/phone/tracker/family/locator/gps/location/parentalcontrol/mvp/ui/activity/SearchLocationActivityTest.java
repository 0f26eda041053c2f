package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;

/**
 * Robolectric test of place search as used from the fence settings, including the search history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    private static int rows(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void aSearchedPlaceBecomesTheFenceCentreAndStaysInTheHistoryUntilCleared() throws Exception {
        PairedFamily family = new PairedFamily(true);
        FenceSettingActivity setting = Robolectric.buildActivity(FenceSettingActivity.class).setup().get();
        // The clicks' debouncer drops taps in the first 600 ms of the (test device's) uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        setting.findViewById(R.id.ivSearch).performClick();
        // The request is kept so that the search screen gets the same intent and its result can be
        // routed back.
        ShadowActivity.IntentForResult request = shadowOf((Activity) setting).getNextStartedActivityForResult();
        SearchLocationActivity search = Robolectric.buildActivity(SearchLocationActivity.class, request.intent).setup().get();

        EditText query = search.findViewById(R.id.et_search);
        query.setText("paris museum");
        // The search runs on the keyboard's search action, not on text changes.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("results", AppTestSupport.idleUntil(() -> search.presenter.getSearchResults().getValue() != null));
        assertEquals(View.VISIBLE, search.findViewById(R.id.rvResult).getVisibility());
        // The query yields exactly one place.
        assertEquals(1, rows(search, R.id.rvResult));
        RecyclerView results = search.findViewById(R.id.rvResult);
        // The row must be laid out before it can be clicked.
        assertTrue(AppTestSupport.idleUntil(() -> results.findViewHolderForAdapterPosition(0) != null));
        results.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue("picked", AppTestSupport.idleUntil(search::isFinishing));
        Intent picked = shadowOf((Activity) search).getResultIntent();
        // Results are not passed between separately built activities, so the result is handed over
        // by hand.
        shadowOf((Activity) setting).receiveResult(request.intent, shadowOf((Activity) search).getResultCode(), picked);
        assertTrue("fence centre on the place", AppTestSupport.idleUntil(() ->
                new LatLng(48.8606111, 2.337644).equals(setting.presenter.getFenceCenter().getValue())));

        // A new search screen, built without the request intent, shows the history read back from
        // storage.
        SearchLocationActivity again = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        assertTrue("history", AppTestSupport.idleUntil(() -> again.presenter.getHistory().getValue() != null));
        assertEquals(View.VISIBLE, again.findViewById(R.id.clHistory).getVisibility());
        assertEquals(1, rows(again, R.id.rvHistory));
        again.findViewById(R.id.tvClearAll).performClick();
        // tvUnpair is the confirming button of the clear-all dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvUnpair).performClick();
        assertTrue("history cleared", AppTestSupport.idleUntil(() -> again.findViewById(R.id.groupSearchHistoryEmpty).getVisibility() == View.VISIBLE));
        // Queried on a worker thread; this checks that the stored places were deleted and not just
        // hidden.
        assertEquals(0, (int) PairedFamily.onWorker(() -> FenceDatabase.getDatabase(family.app).searchDao().getSearchedPlaces().size()));
    }
}
