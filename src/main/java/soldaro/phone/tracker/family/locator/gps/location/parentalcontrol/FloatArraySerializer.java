/*
 * Serializer for float arrays that plugs float-specific steps into the generic array serializer:
 * size, empty value, element-by-element writing, and reading into a growable builder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class FloatArraySerializer extends AbstractArraySerializer {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer();

    public FloatArraySerializer() {
        super(FloatSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object obj) {
        // Throws ClassCastException for anything but a float[] and fails the null check on null.
        float[] array = (float[]) obj;
        NullChecks.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        NullChecks.checkNotNullParameter(array, "<this>");
        return new FloatArrayBuilder(array);
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        float[] array = (float[]) obj;
        NullChecks.checkNotNullParameter(encoder, "encoder");
        NullChecks.checkNotNullParameter(array, "content");
        // Writes only the first i elements, each with its own index against the shared descriptor;
        // if i is 0, nothing is encoded.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeFloatElement(descriptor, i2, array[i2]);
        }
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        FloatArrayBuilder floatArrayBuilder = (FloatArrayBuilder) obj;
        NullChecks.checkNotNullParameter(floatArrayBuilder, "builder");
        // The value is decoded at index i, but it is stored at the builder's current size, so
        // placement follows call order rather than i.
        float s = decoder.decodeFloatElement(descriptor, i);
        ArrayBuilderBase.ensureCapacity(floatArrayBuilder);
        // Capacity is ensured before the write. For example, a builder of size 3 receives the
        // value at copyData[3] and its size becomes 4.
        int i2 = floatArrayBuilder.size;
        floatArrayBuilder.size = i2 + 1;
        floatArrayBuilder.copyData[i2] = s;
    }
}
