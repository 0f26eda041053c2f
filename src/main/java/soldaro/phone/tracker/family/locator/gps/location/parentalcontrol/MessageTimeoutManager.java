package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The timeout timers of sent messages, by message id, kept until the server reports the message
 * sent (TcpReadHandler then removes and cancels its timer).
 */
public final class MessageTimeoutManager {
    public final Map<String, MessageTimeoutTimer> timers = new ConcurrentHashMap<>();
}
