/*
 * Growable float buffer: the constructor takes over a filled array, ensureCapacity enlarges the
 * backing array when needed, and build copies out exactly size elements.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Arrays;

public final class FloatArrayBuilder extends ArrayBuilderBase<float[]> {
    public float[] data;
    public int size;

    public FloatArrayBuilder(float[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.data = bufferWithData;
        // The whole given array counts as filled data, so size starts at its length.
        this.size = bufferWithData.length;
        ensureCapacity(10);
    }

    // Grows the buffer to at least twice its length when it is too small.
    @Override
    public final void ensureCapacity(int i) {
        float[] buffer = this.data;
        if (buffer.length < i) {
            // Example: length 4 and request 10 gives 10, since 10 is not below 8; length 4 and
            // request 6 gives 8.
            float[] copyOf = Arrays.copyOf(buffer, i < buffer.length * 2 ? buffer.length * 2 : i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }

    @Override
    public final float[] build() {
        // Copying only size elements drops spare capacity, and the new array is unaffected by
        // later writes to data.
        float[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
