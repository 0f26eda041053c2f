/*
 * A single shared state marker, ACTIVE, whose string form is "Active".
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ActiveState implements StateMarker {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
