/*
 * OFF and ON, whose ordinals 0 and 1 ChildInfoBean sends for the battery switch.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean;

public enum Switch {
    OFF, ON
}
