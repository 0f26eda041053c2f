package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.animation.ObjectAnimator;

/**
 * Builds the float property animators of the guide and rating screens.
 */
public final class AnimatorFactory {

    /**
     * Animates the target's property through the values over duration ms, starting after startDelay ms.
     */
    public static ObjectAnimator createDelayed(Object target, String propertyName, float[] values, long duration, long startDelay) {
        // values needs at least one entry. With one entry, the animation starts from the
        // property's current value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, values).setDuration(duration);
        // The delay is in ms, counts from start(), and is not part of the duration.
        animator.setStartDelay(startDelay);
        return animator;
    }
}
