/*
 * Makes any serializer null-aware: serialize writes a null marker for null, or a not-null mark
 * followed by the value, and deserialize reads that mark to choose between the two. The descriptor
 * wraps the inner descriptor.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class NullableSerializer<T> implements Serializer<T> {
    public final Serializer<T> serializer;
    public final Descriptor descriptor;

    public NullableSerializer(Serializer<T> serializer) {
        this.serializer = serializer;
        this.descriptor = new Descriptor(serializer.getDescriptor());
    }

    @Override
    public final T deserialize(final Decoder decoder) {
        if (decoder.decodeNotNullMark()) {
            return (T) decoder.decodeSerializableValue(this.serializer);
        }
        decoder.decodeNull();
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        // Equal only when the other object's runtime class is exactly NullableSerializer and both
        // wrap equal serializers; hashCode uses the inner serializer's hash, so equal instances
        // hash alike.
        return this == other ||
                (other != null && Intrinsics.areEqual(ReflectionUtil.createKotlinClass(NullableSerializer.class), ReflectionUtil.createKotlinClass(other.getClass())) &&
                        Intrinsics.areEqual(this.serializer, ((NullableSerializer) other).serializer));
    }

    @Override
    public final void serialize(final Encoder encoder, final T obj) {
        if (obj != null) {
            encoder.encodeNotNullMark();
            encoder.encodeSerializableValue(this.serializer, obj);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }
}
