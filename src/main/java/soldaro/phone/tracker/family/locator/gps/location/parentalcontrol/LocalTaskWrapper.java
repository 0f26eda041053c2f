/*
 * Final BaseTask subclass that only forwards its placement and icon flag to BaseTask.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class LocalTaskWrapper extends BaseTask {

    public LocalTaskWrapper(AdPlacement adUnit, boolean isIconTask) {
        super(adUnit, isIconTask);
    }

}
