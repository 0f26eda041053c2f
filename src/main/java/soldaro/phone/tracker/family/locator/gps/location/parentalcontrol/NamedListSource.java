/*
 * Abstract source that supplies a label and a list of string values.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

public abstract class NamedListSource {
    public abstract String label();
    public abstract List<String> values();
}
