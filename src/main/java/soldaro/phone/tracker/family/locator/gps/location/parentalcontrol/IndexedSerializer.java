/*
 * Strategy that also yields strategies for arrays or lists of a set size.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface IndexedSerializer<T> extends SerializationStrategy<T> {
    SerializationStrategy<T> sizedArray(int size);

    SerializationStrategy<T> sizedList(int size);
}
