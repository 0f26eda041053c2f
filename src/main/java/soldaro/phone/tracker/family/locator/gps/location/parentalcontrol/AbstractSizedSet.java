/*
 * Set base class whose final size() always delegates to sizeImpl(), so subclasses report their
 * element count only through that hook.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, MappedCollectionMarker {
    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return sizeImpl();
    }

    public abstract int sizeImpl();
}
