/*
 * Declares a disposable value source that also reports an integer size.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface SizedItem<T> extends Disposable, ValueSource<Object> {

  int getSize();
}
