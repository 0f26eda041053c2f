package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp;

/**
 * Declares no fields or methods, so it holds no request settings.
 */
public class ApiConfig {
}
