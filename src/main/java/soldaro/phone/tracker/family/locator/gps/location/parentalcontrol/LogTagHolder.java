/*
 * Holds one tag string, built once from a fixed prefix and the given name.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class LogTagHolder {
    public final String tag;

    public LogTagHolder(String str) {
        this.tag = UnityScarLogger.buildTag("UnityScar", str);
    }
}
