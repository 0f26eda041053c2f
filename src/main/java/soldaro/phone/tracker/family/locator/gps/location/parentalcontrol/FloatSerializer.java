/*
 * Serializes Kotlin Float values. A single shared instance gives the primitive descriptor named
 * kotlin.Float and moves each value through decodeFloat and encodeFloat.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer INSTANCE = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Float.valueOf(decoder.decodeFloat());
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with floatValue, so a Double 0.1 is encoded as the
        // nearest float.
        float floatValue = ((Number) obj).floatValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(floatValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
