/*
 * Abstract AdProvider subclass holding a list of typed entries, two load attempts and a changeable
 * 30-second timeout.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;

public abstract class BannerHolder<T extends AdRequestInfo<Object>> extends AdProvider {
    public final ArrayList<T> items = new ArrayList<>();
    public final int loadAttempts = 2;
    public long timeoutMillis = 30_000;
}
