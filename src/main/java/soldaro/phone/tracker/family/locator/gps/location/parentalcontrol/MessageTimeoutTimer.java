package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Timer;

/**
 * The timer that runs a sent message's timeout; cancel() stops it once the server has reported the
 * message.
 */
public final class MessageTimeoutTimer extends Timer {
}
