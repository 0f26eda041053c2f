/*
 * Abstract read-only shape of a fetch result: a start time and an end time, plus an optional
 * token, source, list of responses, message and count, each of which may be null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

import java.util.List;

public abstract class FetchResult {
    public abstract long getStartTime();

    public abstract long getEndTime();

    @Nullable
    public abstract TokenResult getAuth();

    @Nullable
    public abstract AdSource getSource();

    @Nullable
    public abstract List<AdResponse> getItems();

    @Nullable
    public abstract String getMessage();

    @Nullable
    public abstract Integer getCount();
}
