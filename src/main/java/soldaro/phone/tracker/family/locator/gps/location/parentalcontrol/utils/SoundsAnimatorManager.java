/*
 * Animates a swap between one icon-label pair and two other pairs: playFirst fades out the first
 * pair while popping in the second and third, and playSecond does the reverse. Each method cancels
 * the other's running set before changing visibility, and end listeners set the outgoing views to
 * GONE. getInstance returns one lazily created shared instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class SoundsAnimatorManager {
    public static SoundsAnimatorManager soundManager;
    /**
     * Built by playFirst and set to null when cancelled, so every reader checks for null before
     * isRunning.
     */
    public AnimatorSet toShowAnimatorSet = new AnimatorSet();
    public AnimatorSet toHideAnimatorSet = new AnimatorSet();

    public static synchronized SoundsAnimatorManager getInstance() {
        if (soundManager == null) {
            soundManager = new SoundsAnimatorManager();
        }
        return soundManager;
    }

    public SoundsAnimatorManager() {
    }

    public void playFirst(
            AppCompatImageView firstIv,
            AppCompatTextView firstTv,
            AppCompatImageView secondIv,
            AppCompatTextView secondTv,
            AppCompatImageView thirdIv,
            AppCompatTextView thirdTv) {
        // Cancelling fires HideSetEndListener, which sets the second and third pairs GONE; doing
        // this before the visibility loops below lets those loops override it.
        if (toHideAnimatorSet != null && toHideAnimatorSet.isRunning()) {
            toHideAnimatorSet.cancel();
            toHideAnimatorSet = null;
        }
        // The outgoing pair is set GONE at once; the animators below still change its scale and
        // alpha while it is not laid out or drawn.
        View[] toBeInvisibleItems = {firstIv, firstTv};
        // reading the field makes sure CommonUtils is initialized
        int flag = CommonUtils.flag;
        for (int i = 0; i < 2; i++) {
            toBeInvisibleItems[i].setVisibility(View.GONE);
        }
        View[] toBeVisibleItems = {secondIv, secondTv, thirdIv, thirdTv};
        for (int i = 0; i < 4; i++) {
            toBeVisibleItems[i].setVisibility(View.VISIBLE);
        }
        // Incoming pairs start fully transparent to match the first value of their fade-in
        // animators; the outgoing pair starts opaque.
        thirdIv.setAlpha(0f);
        thirdTv.setAlpha(0f);
        secondIv.setAlpha(0f);
        secondTv.setAlpha(0f);
        firstIv.setAlpha(1f);
        firstTv.setAlpha(1f);

        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

        // Three values become evenly spaced keyframes, so the icon shrinks to 90% and returns to
        // full size within 333 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(firstIv, "scaleX", 1f, 0.9f, 1f);
        animator1.setInterpolator(accelerateDecelerateInterpolator);
        animator1.setDuration(333);

        ObjectAnimator animator10 = ObjectAnimator.ofFloat(firstIv, "scaleY", 1f, 0.9f, 1f);
        animator10.setInterpolator(accelerateDecelerateInterpolator);
        animator10.setDuration(333);

        // The fade runs from 167 to 333 ms (delay 167 plus duration 166), ending with the scale
        // pulse.
        ObjectAnimator animator12 = ObjectAnimator.ofFloat(firstIv, "alpha", 1f, 0f);
        animator12.setInterpolator(accelerateDecelerateInterpolator);
        animator12.setDuration(166);
        animator12.setStartDelay(167);
        // The label fades from 83 to 333 ms, so both outgoing views finish together.
        ObjectAnimator animator11 = ObjectAnimator.ofFloat(firstTv, "alpha", 1f, 0f);
        animator11.setInterpolator(accelerateDecelerateInterpolator);
        animator11.setDuration(250);
        animator11.setStartDelay(83);

        // Incoming icons grow from 0, overshoot to 1.2, dip to 0.97 and settle at 1 from 250 to
        // 1000 ms, which makes the set last 1000 ms.
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(secondIv, "scaleX", 0f, 1.2f, 0.97f, 1f);
        animator9.setInterpolator(accelerateDecelerateInterpolator);
        animator9.setDuration(750);
        animator9.setStartDelay(250);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(secondIv, "scaleY", 0f, 1.2f, 0.97f, 1f);
        animator8.setInterpolator(accelerateDecelerateInterpolator);
        animator8.setDuration(750);
        animator8.setStartDelay(250);
        ObjectAnimator animator7 = ObjectAnimator.ofFloat(thirdIv, "scaleX", 0f, 1.2f, 0.97f, 1f);
        animator7.setInterpolator(accelerateDecelerateInterpolator);
        animator7.setDuration(750);
        animator7.setStartDelay(250);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(thirdIv, "scaleY", 0f, 1.2f, 0.97f, 1f);
        animator4.setInterpolator(accelerateDecelerateInterpolator);
        animator4.setDuration(750);
        animator4.setStartDelay(250);

        // Incoming fades run from 250 to 583 ms, well before the scale settles.
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(secondTv, "alpha", 0f, 1f);
        animator6.setInterpolator(accelerateDecelerateInterpolator);
        animator6.setDuration(333);
        animator6.setStartDelay(250);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(thirdTv, "alpha", 0f, 1f);
        animator2.setInterpolator(accelerateDecelerateInterpolator);
        animator2.setDuration(333);
        animator2.setStartDelay(250);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(thirdIv, "alpha", 0f, 1f);
        animator5.setInterpolator(accelerateDecelerateInterpolator);
        animator5.setDuration(333);
        animator5.setStartDelay(250);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(secondIv, "alpha", 0f, 1f);
        animator3.setInterpolator(accelerateDecelerateInterpolator);
        animator3.setDuration(333);
        animator3.setStartDelay(250);

        // A show set still running from an earlier call is cancelled, firing its
        // ShowSetEndListener, before a fresh set replaces it.
        if (toShowAnimatorSet != null && toShowAnimatorSet.isRunning()) {
            toShowAnimatorSet.cancel();
            toShowAnimatorSet = null;
        }
        toShowAnimatorSet = new AnimatorSet();
        // playTogether starts every animator at once, so each one's own start delay alone sets its
        // timing.
        toShowAnimatorSet.playTogether(animator1, animator10, animator12, animator11, animator9, animator8, animator7, animator4, animator6, animator2, animator5, animator3);
        // At the end the first pair is set GONE again; text goes first to match the listener's
        // constructor.
        toShowAnimatorSet.addListener(new ShowSetEndListener(firstTv, firstIv));
        toShowAnimatorSet.start();
    }

    public void playSecond(
            AppCompatImageView firstIv,
            AppCompatTextView firstTv,
            AppCompatImageView secondIv,
            AppCompatTextView secondTv,
            AppCompatImageView thirdIv,
            AppCompatTextView thirdTv) {
        // Mirror of playFirst: cancelling the show set fires ShowSetEndListener, which sets the
        // first pair GONE, and the loop below then makes all six views visible.
        if (toShowAnimatorSet != null && toShowAnimatorSet.isRunning()) {
            toShowAnimatorSet.cancel();
            toShowAnimatorSet = null;
        }
        View[] toBeVisibleItems = {firstIv, firstTv, secondIv, secondTv, thirdIv, thirdTv};
        // reading the field makes sure CommonUtils is initialized
        int flag = CommonUtils.flag;
        for (int i = 0; i < 6; i++) {
            toBeVisibleItems[i].setVisibility(View.VISIBLE);
        }
        // Start state is the reverse of playFirst: second and third pairs opaque, first pair
        // transparent.
        thirdIv.setAlpha(1f);
        thirdTv.setAlpha(1f);
        secondIv.setAlpha(1f);
        secondTv.setAlpha(1f);
        firstIv.setAlpha(0f);
        firstTv.setAlpha(0f);

        AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

        // Only the third icon gets the 333 ms shrink-and-return pulse; the second icon just fades.
        ObjectAnimator animator10 = ObjectAnimator.ofFloat(thirdIv, "scaleX", 1f, 0.9f, 1f);
        animator10.setInterpolator(accelerateDecelerateInterpolator);
        animator10.setDuration(333);

        ObjectAnimator animator9 = ObjectAnimator.ofFloat(thirdIv, "scaleY", 1f, 0.9f, 1f);
        animator9.setInterpolator(accelerateDecelerateInterpolator);
        animator9.setDuration(333);

        // The third and second pairs all fade out from 167 to 333 ms.
        ObjectAnimator animator12 = ObjectAnimator.ofFloat(thirdIv, "alpha", 1f, 0f);
        animator12.setInterpolator(accelerateDecelerateInterpolator);
        animator12.setDuration(166);
        animator12.setStartDelay(167);
        ObjectAnimator animator11 = ObjectAnimator.ofFloat(thirdTv, "alpha", 1f, 0f);
        animator11.setInterpolator(accelerateDecelerateInterpolator);
        animator11.setDuration(166);
        animator11.setStartDelay(167);

        ObjectAnimator animator8 = ObjectAnimator.ofFloat(secondIv, "alpha", 1f, 0f);
        animator8.setInterpolator(accelerateDecelerateInterpolator);
        animator8.setDuration(166);
        animator8.setStartDelay(167);

        ObjectAnimator animator7 = ObjectAnimator.ofFloat(secondTv, "alpha", 1f, 0f);
        animator7.setInterpolator(accelerateDecelerateInterpolator);
        animator7.setDuration(166);
        animator7.setStartDelay(167);

        // The first icon pops in with the same 0, 1.2, 0.97, 1 keyframes from 250 to 1000 ms.
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(firstIv, "scaleX", 0f, 1.2f, 0.97f, 1f);
        animator4.setInterpolator(accelerateDecelerateInterpolator);
        animator4.setDuration(750);
        animator4.setStartDelay(250);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(firstIv, "scaleY", 0f, 1.2f, 0.97f, 1f);
        animator3.setInterpolator(accelerateDecelerateInterpolator);
        animator3.setDuration(750);
        animator3.setStartDelay(250);

        // The first pair fades in from 292 to 1000 ms (delay 292 plus duration 708), so scale and
        // fade finish together.
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(firstTv, "alpha", 0f, 1f);
        animator5.setInterpolator(accelerateDecelerateInterpolator);
        animator5.setDuration(708);
        animator5.setStartDelay(292);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(firstIv, "alpha", 0f, 1f);
        animator2.setInterpolator(accelerateDecelerateInterpolator);
        animator2.setDuration(708);
        animator2.setStartDelay(292);

        // A hide set still running from an earlier playSecond is cancelled, firing its listener,
        // before being replaced.
        if (toHideAnimatorSet != null && toHideAnimatorSet.isRunning()) {
            toHideAnimatorSet.cancel();
            toHideAnimatorSet = null;
        }
        toHideAnimatorSet = new AnimatorSet();
        // On end or cancel the second and third pairs are set GONE, leaving only the first pair
        // shown.
        toHideAnimatorSet.addListener(new HideSetEndListener(secondTv, secondIv, thirdTv, thirdIv));
        toHideAnimatorSet.playTogether(animator10, animator9, animator12, animator11, animator8, animator7, animator4, animator3, animator5, animator2);
        toHideAnimatorSet.start();
    }
}
