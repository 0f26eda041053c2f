package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;

/**
 * Takes the place search answer (a JSON array of places with lat, lon and display_name) and posts
 * the places to the presenter's searchResults; a failed search posts null.
 */
public final class PlaceSearchCallback implements Callback {
    public final SearchLocationPresenter presenter;

    public PlaceSearchCallback(SearchLocationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
        presenter.getSearchResults().postValue(null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // A non-2xx status closes the response here because its body is never read on this
            // path.
            if (!response.isSuccessful()) {
                response.close();
                presenter.getSearchResults().postValue(null);
                return;
            }
            // string() reads the whole body and closes it, so the success path needs no separate
            // close.
            JSONArray array = new JSONArray(response.body().string());
            List<PlaceEntity> places = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                // A missing or non-numeric lat or lon throws and fails the whole search with null.
                // A missing display_name becomes an empty string.
                places.add(new PlaceEntity(place.optString("display_name"),
                        Double.parseDouble(place.getString("lat")), Double.parseDouble(place.getString("lon")), 0));
            }
            // An empty array posts an empty list, so "no match" stays distinct from a failed
            // search (null).
            presenter.getSearchResults().postValue(places);
        } catch (Exception e) {
            e.printStackTrace();
            presenter.getSearchResults().postValue(null);
        }
    }
}
