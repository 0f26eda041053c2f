/*
 * Three commands: start sharing, stop, or stop and reset the replay cache.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
