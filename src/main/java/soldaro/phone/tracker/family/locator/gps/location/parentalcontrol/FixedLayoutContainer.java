/*
 * BaseNode that always reports itself active and returns itself as its own container; toString
 * defers entirely to BaseNode.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class FixedLayoutContainer extends BaseNode implements ActiveState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final FixedLayoutContainer getContainer() {
        return this;
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
