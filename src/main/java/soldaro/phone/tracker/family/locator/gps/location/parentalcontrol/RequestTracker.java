/*
 * Tracks requests so they can be removed or restarted together. requests holds them weakly, so
 * entries nobody else references can drop out, while pendingRequests holds strong references to
 * requests queued during a pause. isPaused decides whether a restarted request begins at once or
 * is queued.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean isPaused;
    public final Set<Request2> requests = Collections.newSetFromMap(new WeakHashMap<>());
    public final HashSet pendingRequests = new HashSet();

    /**
     * Null counts as success. A request is cleared only if it was in at least one set, so removing
     * an unknown request returns false and leaves it untouched.
     */
    public final boolean removeRequest(@Nullable Request2 request2) {
        boolean z = true;
        if (request2 == null) {
            return true;
        }
        // The weak-set removal runs unconditionally first, so a request held in both sets is
        // removed from both.
        boolean remove = this.requests.remove(request2);
        if (!this.pendingRequests.remove(request2) && !remove) {
            z = false;
        }
        if (z) {
            request2.clear();
        }
        return z;
    }

    public final void restartRequests() {
        for (Request2 request2 : (ArrayList<Request2>) Util.getSnapshot((Set) this.requests)) {
            // Finished or already-cleared requests are skipped. The rest are cleared first, then
            // begun again or parked in pendingRequests while paused.
            if (!request2.isComplete() && !request2.isCleared()) {
                request2.clear();
                if (!this.isPaused) {
                    request2.begin();
                } else {
                    this.pendingRequests.add(request2);
                }
            }
        }
    }

    @Override
    public final String toString() {
        return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.isPaused + "}";
    }
}
