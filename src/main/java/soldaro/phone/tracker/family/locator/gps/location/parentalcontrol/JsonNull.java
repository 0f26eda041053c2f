/*
 * Represents the JSON null element as a singleton primitive whose content is the text "null". Its
 * serializer is found through a lazy value that returns NullSerializer.instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The JSON {@code null} element.
 */
@SerializableWith(with = NullSerializer.class)
public final class JsonNull extends JsonPrimitive {

    public static final JsonNull INSTANCE = new JsonNull();
    public static final String content;
    public static final Lazy<Serializer<Object>> serializerLazy;

    static {
        content = "null";
        // PUBLICATION mode lets concurrent first reads each run the initializer, but all callers
        // then see the first value stored.
        serializerLazy = CoroutineUtils.lazy(
                LazyThreadSafetyMode.PUBLICATION, NullSerializerLazy.instance);
    }


    @Override
    public final String getContent() {
        return content;
    }

    public static final class NullSerializerLazy extends LambdaBase implements Function0 {

        public static final NullSerializerLazy instance =
                new NullSerializerLazy();

        public NullSerializerLazy() {
            // Arity 0 matches invoke(), which takes no arguments.
            super(0);
        }


        @Override
        public final Object invoke() {
            return NullSerializer.instance;
        }

    }
}
