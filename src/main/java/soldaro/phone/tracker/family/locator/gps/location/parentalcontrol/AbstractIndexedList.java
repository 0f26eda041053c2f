/*
 * Base list that sends List.size and remove(int) to the abstract getCount and removeAt, which
 * subclasses cannot bypass because both are final; subclasses must still supply get.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList<E> extends AbstractList<E> implements List<E>, IndexedCollection {
    public abstract int getCount();

    public abstract E removeAt(int index);

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getCount();
    }
}
