package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.gps;

/**
 * The phone's own location: results are handed to an OnMyLocationListener.
 */
public class MyLocationManager {

    public interface OnMyLocationListener {
        void onCoordinates(double latitude, double longitude);

        /**
         * Called instead of onCoordinates when no position can be had.
         */
        void onLocationFailed();
    }
}
