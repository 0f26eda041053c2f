package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * A unit of work with no input and no result.
 */
public interface Task2 {
    void execute();
}
