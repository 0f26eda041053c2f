/*
 * Serializes UShortArray values as a sequence of shorts, with UShortSerializer for the elements.
 * It fills the PrimitiveArraySerializer hooks for size, empty value, builder creation, reading one
 * element and writing the content.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The serializer for {@link UShortArray}.
 */
public final class UShortArraySerializer extends PrimitiveArraySerializer {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer();

    public UShortArraySerializer() {
        super(UShortSerializer.INSTANCE);
    }

    @Override
    public final int collectionSize(Object content) {
        short[] storage = ((UShortArray) content).storage;
        return storage.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        UShortArrayBuilder arrayBuilder = (UShortArrayBuilder) builder;
        // The element at this index is decoded as a short through the inline element decoder for
        // the serializer's descriptor.
        short value = decoder.decodeInlineElement(descriptor, index).decodeShort();
        // grow the buffer before appending
        PrimitiveArrayBuilder.c(arrayBuilder);
        // The position is advanced after the store, so the next element goes to the following
        // slot.
        arrayBuilder.buffer[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object content) {
        short[] storage = ((UShortArray) content).storage;
        // The builder starts from the existing storage, so decoding appends after the current
        // contents.
        return new UShortArrayBuilder(storage);
    }

    @Override
    public final Object empty() {
        return new UShortArray(new short[0]);
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int size) {
        short[] storage = ((UShortArray) content).storage;
        // Writes only the first size elements; the caller supplies size, which would be at most
        // storage.length, the value collectionSize reports.
        for (int i = 0; i < size; i++) {
            encoder.encodeInlineElement(this.descriptor, i).encodeShort(storage[i]);
        }
    }
}
