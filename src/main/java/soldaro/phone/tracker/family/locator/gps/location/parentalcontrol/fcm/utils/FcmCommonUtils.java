package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

/**
 * Empty class: it declares no fields and no methods.
 */
public class FcmCommonUtils {
}
