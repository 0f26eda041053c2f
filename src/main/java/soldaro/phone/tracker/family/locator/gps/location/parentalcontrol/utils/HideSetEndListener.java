/*
 * Animator listener that sets four views to GONE when its animation ends;
 * SoundsAnimatorManager.playSecond attaches it so the outgoing second and third icon-label pairs
 * vanish once the swap finishes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

class HideSetEndListener implements Animator.AnimatorListener {
    public final TextView secondTextView;

    public final ImageView secondImageView;

    public final TextView firstTextView;

    public final ImageView firstImageView;

    /**
     * Arguments are stored in the order given; playSecond passes the second pair as p1 and p2 and
     * the third pair as p3 and p4, so the fields named first hold the third pair there.
     */
    public HideSetEndListener(AppCompatTextView p1, AppCompatImageView p2, AppCompatTextView p3, AppCompatImageView p4) {
        secondTextView = p1;
        secondImageView = p2;
        firstTextView = p3;
        firstImageView = p4;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animation) {
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animation) {
    }

    /**
     * Android also calls this after a cancel, so a cancelled set still leaves all four views GONE.
     */
    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        View[] views = {secondTextView, secondImageView, firstTextView, firstImageView};
        // reading the field makes sure CommonUtils is initialized
        int flag = CommonUtils.flag;
        for (int i = 0; i < 4; i++) {
            views[i].setVisibility(View.GONE);
        }
    }
}
