/*
 * Builds a new component on every get by calling the definition's factory with a new
 * ComponentContainer tied to that definition and the registry. Nothing is cached here, so each
 * call may return a different object.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ScopedProvider implements ComponentProvider {
    public final ComponentRegistry provider;
    public final ComponentDefinition scope;

    public ScopedProvider(ComponentRegistry registry, ComponentDefinition definition) {
        this.provider = registry;
        this.scope = definition;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ComponentProvider
    public final Object get() {
        ComponentRegistry registry = this.provider;
        ComponentDefinition definition = this.scope;
        return definition.factory.create(new ComponentContainer(definition, registry));
    }
}
