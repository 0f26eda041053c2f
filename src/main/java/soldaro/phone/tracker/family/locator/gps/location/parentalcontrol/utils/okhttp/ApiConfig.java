package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

/**
 * Base URLs of the outside HTTP services, each read from a System property whose default is the
 * host the code names.
 */
public class ApiConfig {

    /**
     * The app's backend (ApiManager, parent list); property "backend.base.url".
     */
    public static String backendBaseUrl() {
        return System.getProperty("backend.base.url", "https://parent-api.example");
    }

    /**
     * The app usage sync backend (AppUsageManager); property "usage.base.url".
     */
    public static String usageBaseUrl() {
        return System.getProperty("usage.base.url", "https://api.usage-sync.example");
    }

    /**
     * Place search (Nominatim); property "places.base.url".
     */
    public static String placesBaseUrl() {
        return System.getProperty("places.base.url", "https://nominatim.openstreetmap.org");
    }

    /**
     * FCM HTTP v1 send; property "fcm.base.url".
     */
    public static String fcmBaseUrl() {
        return System.getProperty("fcm.base.url", "https://fcm.googleapis.com");
    }
}
