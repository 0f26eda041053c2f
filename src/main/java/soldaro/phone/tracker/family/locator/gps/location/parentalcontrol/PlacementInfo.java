/*
 * Exposes a placement's reference id and its impression URL list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

public interface PlacementInfo {
    List<String> getImpressionUrls();

    String getPlacementRefId();
}
