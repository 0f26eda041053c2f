/*
 * Base for tasks ordered by an integer priority, higher first.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class PrioritizedTask implements com.vungle.ads.internal.executor.a_2.b {
    @Override
    public int compareTo(Object other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof PrioritizedTask) {
            int priority = getPriority();
            // The arguments are reversed: with this at 5 and other at 2, compare(2, 5) is
            // negative, so this sorts first. A non-PrioritizedTask other gives -1.
            return Intrinsics.compare(((PrioritizedTask) other).getPriority(), priority);
        }
        return -1;
    }

    public abstract int getPriority();
}
