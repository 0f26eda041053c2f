package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;

/**
 * The app-open placement: its remote switch key, event listener, show condition, reload, the
 * activities it is never shown over and the delay before showing.
 */
public final class AdConfigBuilder {
    public AdPlacement placement = null;
    public String switchKey = null;
    public AdCallback eventListener = null;
    public AdShowCondition showCondition = null;
    public boolean autoReload = false;
    /**
     * Matched by class, so no activity of a listed type is covered by the app-open ad.
     */
    public final ArrayList<Class<?>> excludedActivities = new ArrayList<>();
    /**
     * In milliseconds. 0 shows without delay.
     */
    public long delayMs = 0L;
}
