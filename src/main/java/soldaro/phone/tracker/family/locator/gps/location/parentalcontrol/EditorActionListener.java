/*
 * Handles the keyboard search action by hiding the soft keyboard and sending a place search GET
 * request built from the search box text. The URL joins the places base URL, the encoded query and
 * fixed parameters asking for JSON, address details and at most 20 results. The request is queued
 * without blocking, and its response goes to a PlaceSearchCallback that wraps the activity's
 * presenter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SearchLocationPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.PlaceSearchCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SearchLocationActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiConfig;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.OkHttpClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.GetBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.OkHttpRequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.request.GetRequest;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchLocationActivity activity;

    public EditorActionListener(SearchLocationActivity searchLocationActivity) {
        this.activity = searchLocationActivity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        int i2 = SearchLocationActivity.DEFAULT_CODE;
        // Any other editor action returns false so the text view applies its default handling.
        if (i != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The keyboard is hidden only when the input method is active.
        if (this.activity.getInputMethodManager().isActive()) {
            this.activity.getInputMethodManager().hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        SearchLocationPresenter presenter = this.activity.presenter;
        String query = String.valueOf(this.activity.binding.etSearch.getText());
        PlaceSearchCallback callback = new PlaceSearchCallback(presenter);
        OkHttpRequestBuilder builder = new GetBuilder();
        // Uri.encode escapes the query; for example "new york" becomes "new%20york", giving a URL
        // ending in /search?format=json&q=new%20york&addressdetails=1&limit=20.
        String url = builder.url = ApiConfig.placesBaseUrl() + "/search?format=json&q=" + Uri.encode(query)
                + "&addressdetails=1&limit=20";
        GetRequest request = new GetRequest(url, builder.headers, builder.params);
        OkHttpClient client = new OkHttpClient(request.build(null));
        // enqueue sends the call without waiting for it, so this handler returns at once and
        // results arrive later through the callback.
        OkHttpClient.httpClient.newCall(client.request).enqueue(callback);
        // Returning true marks the search action as consumed.
        return true;
    }
}
