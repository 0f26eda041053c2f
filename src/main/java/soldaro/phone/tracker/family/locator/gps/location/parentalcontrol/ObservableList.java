/*
 * List interface that is also a coroutine scope, adding no members of its own.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface ObservableList<E> extends CoroutineScope, MutableList<E> {
}
