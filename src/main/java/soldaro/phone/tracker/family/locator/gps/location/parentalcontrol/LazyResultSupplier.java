/*
 * On each invoke, builds an object descriptor for the fixed type name kotlin.Unit. It calls
 * SupervisorJobFactory.buildDescriptor with the object kind, no element descriptors and the stored
 * producer wrapped lazily.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class LazyResultSupplier extends Lambda1
        implements Function0 {
    public final String typeName;
    public final SingletonSerializer<Object> producer;

    public LazyResultSupplier(SingletonSerializer productionProducer) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.typeName = "kotlin.Unit";
        this.producer = productionProducer;
    }

    @Override
    public final Object invoke() {
        // Builds the object descriptor named by typeName.
        return SupervisorJobFactory.buildDescriptor(
                this.typeName,
                DescriptorKind.ObjectKind.INSTANCE,
                new SerialDescriptor[0],
                new LazyWrapper(this.producer));
    }
}
