/*
 * Gives empty bodies for all four Animator.AnimatorListener callbacks, so subclasses override only
 * the ones they need. onAnimationRepeat is final and cannot be overridden.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.animation.Animator;

import androidx.annotation.NonNull;

public class AnimatorListenerWrapper implements Animator.AnimatorListener {
    public void onAnimationCancel(@NonNull Animator animator) {
    }

    public void onAnimationEnd(@NonNull Animator animator) {
    }

    public final void onAnimationRepeat(@NonNull Animator animator) {
    }

    public void onAnimationStart(@NonNull Animator animator) {
    }
}
