/*
 * Supplies one int through getNumber; implementers define its meaning.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface NumberProvider {
   int getNumber();
}
