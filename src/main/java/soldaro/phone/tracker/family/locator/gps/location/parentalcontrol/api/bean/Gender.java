/*
 * Gender values whose ordinal ChildInfoBean sends, so reordering them changes the numbers sent.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean;

public enum Gender {
    UNSET, BOY, GIRL, UNKNOWN
}
