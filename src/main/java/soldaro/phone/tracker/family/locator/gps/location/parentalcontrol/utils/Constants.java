/*
 * A holder class that declares a series of empty static nested classes; none of them has fields or
 * methods, so they carry no values.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

/**
 * Each nested class is static, so it can be named as Constants.NAME without an instance of
 * Constants.
 */
public class Constants {

    public static class SUBSCRIBE_DAY {
    }

    public static class ALARM_STATE {
    }

    public static class SWITCH_STATE {
    }

    public static class USER_STATE {
    }

    public static class SUBSCRIBE_TYPE {
    }

    public static class LOGIN_TYPE {
    }

    public static class SAFETY_TYPE {
    }

    public static class FENCE_TYPE {
    }

    public static class FENCE_STATE {
    }

    public static class FENCE_ICON_TYPE {
    }

    public static class CIRCLE_TYPE {
    }

    public static class CIRCLE_USER_TYPE {
    }

    public static class USER_TYPE {
    }

    public static class CIRCLE_SETTINGS_TYPE {
    }

    public static class SPEED_UNIT {
    }

    public static class POINT_TYPE {
    }

    public static class BENEFICIARY_TYPE {
    }
}
