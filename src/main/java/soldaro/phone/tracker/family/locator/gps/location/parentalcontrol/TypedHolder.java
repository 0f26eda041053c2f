/*
 * Holder that pairs a value with an encoder for its type and with options; the type parameter ties
 * the encoder to the value.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class TypedHolder<DataType>  {
    public final Options options;
    public final DataEncoder<DataType> encoder;
    public final DataType value;

    public TypedHolder( DataEncoder<DataType> encoder,  DataType value,   Options options) {
        this.encoder = encoder;
        this.value = value;
        this.options = options;
    }
}
