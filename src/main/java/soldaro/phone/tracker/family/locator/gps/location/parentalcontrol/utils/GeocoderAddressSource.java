/*
 * Reverse-geocodes one latitude and longitude pair into a short street text and hands it to an
 * RxJava Observable as a single item followed by completion. The lookup runs synchronously on
 * whichever thread subscribes. An absent Geocoder, an empty result or an exception raised inside
 * the lookup all produce "" instead of an error, so subscribers get an item in each of those
 * cases.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

class GeocoderAddressSource implements ObservableOnSubscribe<String> {
    private final Context context;
    private final double latitude;
    private final double longitude;

    GeocoderAddressSource(Context context, double latitude, double longitude) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * The blocking Geocoder call happens here, so the thread that subscribes is the one that waits
     * for it.
     */
    @Override
    public void subscribe(@NonNull ObservableEmitter emitter) {
        String addressStr = "";
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addressList = new ArrayList<>();
            // When no Geocoder backend is present, the list stays empty and the emitted text is
            // "".
            if (Geocoder.isPresent()) {
                // At most one result is requested.
                addressList = geocoder.getFromLocation(latitude, longitude, 1);
            }
            // A null or empty list leaves the result as "".
            if (addressList != null && addressList.size() > 0) {
                Address address = addressList.get(0);
                StringBuilder tempStr = new StringBuilder();
                String thoroughfare = address.getThoroughfare();
                String featureName = address.getFeatureName();
                // When both fields are equal, including both null, only the feature name is used.
                // Otherwise the two are joined with no separator, so "Main St" and "12" give
                // "Main St12".
                if (!TextUtils.equals(thoroughfare, featureName)) {
                    tempStr.append(TextUtils.isEmpty(thoroughfare) ? "" : thoroughfare)
                            .append(TextUtils.isEmpty(featureName) ? "" : featureName);
                    addressStr = tempStr.toString();
                } else {
                    addressStr = TextUtils.isEmpty(featureName) ? "" : featureName;
                }
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(addressStr)) {
            addressStr = "";
        }
        // Exactly one item is emitted before completion, so operators that take the first item
        // still get "" when the lookup fails.
        emitter.onNext(addressStr);
        emitter.onComplete();
    }
}
