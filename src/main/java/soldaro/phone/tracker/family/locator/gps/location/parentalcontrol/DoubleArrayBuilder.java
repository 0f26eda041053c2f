/*
 * Growable buffer of doubles that starts from an existing array and builds a trimmed copy. The
 * constructor treats every element of the given array as already filled and then makes sure there
 * is room for at least 10. build() copies only the first size elements, so spare capacity never
 * reaches the result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilderBase<double[]> {
    public double[] buffer;
    public int size;

    public DoubleArrayBuilder(double[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        // Every element of the passed array counts as data, so size starts at its full length.
        this.size = bufferWithData.length;
        // Ensures room for at least 10 elements. A 3-element array grows to 10, while a 12-element
        // array is left as is.
        ensureCapacity(10);
    }

    @Override
    public final Object build() {
        // The copy is cut to size, so later writes to the buffer do not affect an array already
        // built.
        double[] copyOf = Arrays.copyOf(this.buffer, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        double[] buffer = this.buffer;
        if (buffer.length < requiredCapacity) {
            // Capacity at least doubles. With length 8 and 12 required, the buffer grows to 16.
            // With length 3 and 10 required, doubling gives only 6, so 10 is used. An empty buffer
            // gives 0 when doubled, so it grows to exactly the required amount.
            int length = buffer.length * 2;
            if (requiredCapacity < length) {
                requiredCapacity = length;
            }
            double[] copyOf = Arrays.copyOf(buffer, requiredCapacity);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.buffer = copyOf;
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
