/*
 * Exposes a keyframe list, its value callback and an emptiness check.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

public interface KeyframeProvider<K, A> {
    List<Keyframe<K>> getKeyframes();
    ValueCallback<K, A> getValueCallback();
    boolean isEmpty();
}
