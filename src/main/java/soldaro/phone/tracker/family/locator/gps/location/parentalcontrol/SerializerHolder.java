/*
 * Wraps a single serializer in an immutable holder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class SerializerHolder<T> {

    public final Serializer<T> serializer;


    public SerializerHolder(Serializer<T> serializer) {
        this.serializer = serializer;
    }
}
