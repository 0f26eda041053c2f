package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event;

/**
 * Event posted on the app's EventBus: a type code and an optional payload.
 */
public class MessageEvent<T> {
    public final int type;
    public final T data;

    /**
     * A type-only event carries null data, so receivers must check data before using it.
     */
    public MessageEvent(int type) {
        this(type, null);
    }

    public MessageEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }
}
