/*
 * Converts Boolean values to and from an encoder or decoder, using a primitive descriptor named
 * "kotlin.Boolean".
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Performs serialization of Boolean type.
 */
public final class BooleanSerializer implements Serializer {

    public static final BooleanSerializer INSTANCE =
            new BooleanSerializer();

    public static final PrimitiveSerialDescriptor descriptor =
        new PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value is cast to Boolean and unboxed, so a null or non-Boolean value throws before
        // anything is encoded.
        boolean serialize = (boolean) ((Boolean) value);
        encoder.encodeBoolean(serialize);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Returns the decoded primitive boxed as Boolean.
        return decoder.decodeBoolean();
    }

}
