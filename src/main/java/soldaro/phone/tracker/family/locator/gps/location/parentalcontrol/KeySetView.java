/*
 * Exposes the keys of a BuilderMap as a live set view that reads straight from the map. Lookups,
 * size and iteration go to the map. Removals are applied to the map after its checkMutable call.
 * The map is not copied, so changes made through the view or the map show up in both.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Collection;
import java.util.Iterator;

/** Key set backed by a map; removals write through, additions are not supported. */
public final class KeySetView<E> extends MutableSetBase<E> {
    public final BuilderMap<E, ?> backing;

    public KeySetView(BuilderMap<E, ?> backing) {
        super();
        this.backing = backing;
    }

    @Override
    public final int getSize() {
        // Reads the map's size field directly rather than counting keys.
        return this.backing.size;
    }

    @Override
    public final boolean add(E element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection<? extends E> elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.backing.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        BuilderMap<E, ?> backing = this.backing;
        // Each call returns a new key iterator over the backing map, so iteration follows the
        // map's current key order.
        return new BuilderMap.KeyIterator<>(backing);
    }

    @Override
    public final boolean remove(Object element) {
        BuilderMap<E, ?> backing = this.backing;
        // Mutability is checked before the lookup, so a read-only map is checked even when the
        // element is absent.
        backing.checkMutable();
        // findKey gives a negative index when the key is missing; then nothing is removed and the
        // method returns false.
        int fLookupIndex = backing.findKey((E) element);
        if (fLookupIndex < 0) {
            fLookupIndex = -1;
        } else {
            backing.removeKeyAt(fLookupIndex);
        }
        return fLookupIndex >= 0;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> elements) {
        BuilderMap<E, ?> backing = this.backing;
        backing.checkMutable();
        // The map is checked first; the inherited bulk logic then removes elements one by one
        // through remove.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> elements) {
        BuilderMap<E, ?> backing = this.backing;
        backing.checkMutable();
        // As in removeAll, the map is checked before the inherited logic walks the set.
        return super.retainAll(elements);
    }
}
