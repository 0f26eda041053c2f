package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Fallback encoder that fails for types without a registered encoder.
 */
public final class UnknownTypeEncoder implements ObjectEncoder {

    @Override
    public final void encode(
            Object o, Object e) {
        final ValueEncoderContext ctx = (ValueEncoderContext) e;
        final Class <?> cls = o.getClass();
        throw new EncodingException(
                "Couldn't find encoder for type " + cls.getCanonicalName());
    }
}
