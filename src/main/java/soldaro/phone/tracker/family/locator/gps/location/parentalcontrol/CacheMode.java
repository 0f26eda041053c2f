/*
 * Names three cache policy choices: always, adaptive, or never.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public enum CacheMode {
    ALWAYS,
    ADAPTIVE,
    NEVER
}
