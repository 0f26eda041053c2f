/*
 * Animator listener that sets a text view and an image view to GONE when its animation ends;
 * playFirst attaches it with the outgoing first label and icon.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

class ShowSetEndListener implements Animator.AnimatorListener {
    public final TextView textView;

    public final ImageView imageView;

    public ShowSetEndListener(AppCompatTextView p1, AppCompatImageView p2) {
        textView = p1;
        imageView = p2;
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
     * Runs on a normal finish and also after a cancel, which playFirst triggers when it restarts,
     * so the pair ends up GONE either way.
     */
    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        View[] views = {textView, imageView};
        // reading the field makes sure CommonUtils is initialized
        int flag = CommonUtils.flag;
        for (int i = 0; i < 2; i++) {
            views[i].setVisibility(View.GONE);
        }
    }
}
