/*
 * A read-only Collection view over a short[] that exposes its elements as UShort wrappers. size,
 * isEmpty, contains, containsAll and iteration read the array directly, and every mutating method,
 * including the iterator's remove, throws UnsupportedOperationException. hashCode and toString are
 * based on the array contents through Arrays, and equals accepts only another UShortArray.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArray implements Collection, KMarker {
    /**
     * The constructor stores the array it is given without copying it, so later writes to that
     * array show through this collection.
     */
    public final short[] storage;

    public static final class UShortArrayIterator implements Iterator, KMarker {
        public final short[] array;
        public int index;

        public UShortArrayIterator(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override // java.util.Iterator
        public final Object next() {
            int i = this.index;
            short[] sArr = this.array;
            // Example: with a two-element array, next returns indices 0 and 1, and a third call
            // throws NoSuchElementException with the message "2".
            if (i >= sArr.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = i + 1;
            short s = sArr[i];
            // Each call creates a new UShort wrapper.
            return new UShort(s);
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override // java.util.Iterator
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public UShortArray(short[] sArr) {
        this.storage = sArr;
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        // Only UShort arguments can match; a Short or Integer with the same number returns false.
        if (!(obj instanceof UShort)) {
            return false;
        }
        short s = ((UShort) obj).data;
        short[] sArr = this.storage;
        Intrinsics.checkNotNullParameter(sArr, "<this>");
        int length = sArr.length;
        int i = 0;
        while (true) {
            if (i < length) {
                // Compares the raw short bits, so a UShort holding -1, which is 65535 unsigned,
                // matches a stored -1.
                if (s == sArr[i]) {
                    break;
                }
                i++;
            } else {
                // -1 marks "not found", as in an indexOf search, and this makes the check below
                // return false.
                i = -1;
                break;
            }
        }
        return i >= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection elements) {
        boolean z;
        Intrinsics.checkNotNullParameter(elements, "elements");
        Iterable iterable = (Iterable) elements;
        // An empty argument returns true at once.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    return true;
                }
                Object next = it.next();
                if (next instanceof UShort) {
                    short s = ((UShort) next).data;
                    short[] sArr = this.storage;
                    Intrinsics.checkNotNullParameter(sArr, "<this>");
                    int length = sArr.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (s == sArr[i]) {
                                z = true;
                                break;
                            }
                            i++;
                        } else {
                            z = false;
                            break;
                        }
                    }
                    if (z) {
                        continue;
                    }
                }
                // Reached when an element is not a UShort or is not in storage. Example: storage
                // {1, 2} with [UShort 1, UShort 3] continues past 1, breaks on 3 and returns
                // false.
                break;
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj instanceof UShortArray) {
            equals = Intrinsics.areEqual(this.storage, ((UShortArray) obj).storage);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        // Depends only on the array contents, so two arrays with the same values give the same
        // hash.
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator<UShort> iterator() {
        return new UShortArrayIterator(this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // Array conversion is delegated to CollectionToArray, which gets the elements from this
        // collection.
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public final String toString() {
        // Arrays.toString prints signed values, so storage {1, -1} shows as
        // "UShortArray(storage=[1, -1])".
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] destination) {
        // A null destination fails this check before any copying.
        Intrinsics.checkNotNullParameter(destination, "array");
        return CollectionToArray.toArray(this, destination);
    }
}
