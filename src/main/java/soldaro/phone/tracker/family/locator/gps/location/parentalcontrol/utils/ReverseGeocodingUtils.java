/*
 * Turns a latitude and longitude into a one-line address with the platform Geocoder, returning an
 * empty string whenever no address is found. The Geocoder is built in the constructor when a
 * context is given, otherwise on the first reverseGeocode call.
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

public class ReverseGeocodingUtils {
    public Geocoder geocoder;

    public ReverseGeocodingUtils() {
    }

    public ReverseGeocodingUtils(Context mContext) {
        if (mContext != null) {
            geocoder = new Geocoder(mContext, Locale.getDefault());
        }
    }

    @NonNull
    public final String reverseGeocode(Context context, double latitude, double longitude) {
        String addressStr = "";
        // Covers the no-argument constructor and a null context there; the geocoder created here
        // is reused by later calls.
        if (geocoder == null) {
            geocoder = new Geocoder(context, Locale.getDefault());
        }
        try {
            List<Address> addressList = new ArrayList<>();
            // An exact 0.0 in either coordinate skips the lookup, so (0.0, 12.5) returns an empty
            // string.
            if (latitude != 0.0 && longitude != 0.0) {
                if (Geocoder.isPresent()) {
                    try {
                        // Asks for at most one result; a failure is caught here and leaves an
                        // empty list, so the size check below yields no address.
                        addressList = geocoder.getFromLocation(
                                latitude, longitude, 1);
                    } catch (Exception e) {
                        addressList = new ArrayList<>();
                        e.printStackTrace();
                    }
                }
                if (addressList.size() > 0) {
                    Address address = addressList.get(0);
                    addressStr = address.getAddressLine(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getAddressLine can return null; null and empty both end up as an empty string, so the
        // result is never null.
        if (TextUtils.isEmpty(addressStr)) {
            addressStr = "";
        }
        return addressStr;
    }

    public interface OnGeocodingAddressListener {
    }
}
