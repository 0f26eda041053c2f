package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Asked before ads are loaded; loading goes on only while canLoad is true.
 */
public interface AdLoadCondition {
    /**
     * Asked again on each banner load, so a change takes effect on the next load.
     */
    boolean canLoad();
}
