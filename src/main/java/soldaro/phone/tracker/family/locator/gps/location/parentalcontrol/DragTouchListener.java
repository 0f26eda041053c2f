/*
 * Drags a floating view with the finger and, on release, may animate it to a resting spot. It
 * works through the owning DragHandler's mover and popupBuilder. The handler keeps the press
 * point, the moved flag and the running animator, which this listener writes. This listener's own
 * downX/downY hold the previous event's position so each move adds only the step since then.
 * Returning the moved flag lets a drag swallow the release, so the view's own click handling is
 * skipped after a drag.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public final DragHandler owner;
    /**
     * Unlike the handler's downX/downY, this pair is overwritten on every move, so it holds the
     * last processed point rather than the press point.
     */
    public float downY = 0.0f;
    public float deltaX = 0.0f;
    public int posX = 0;
    public float downX = 0.0f;
    public float deltaY = 0.0f;

    public DragTouchListener(DragHandler dragHandler) {
        this.owner = dragHandler;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0, 1 and 2 are MotionEvent's DOWN, UP and MOVE; CANCEL and multi-pointer actions match
        // none of them, change nothing and return the current moved flag.
        int action = motionEvent.getAction();
        DragHandler dragHandler = this.owner;
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // Step since the previous event, not since the press: with a previous raw X of
                    // 100 and 112 now, deltaX is 12 and the view shifts 12 pixels right.
                    this.deltaX = motionEvent.getRawX() - this.downX;
                    this.deltaY = motionEvent.getRawY() - this.downY;
                    this.posX = (int) (dragHandler.mover.getX() + this.deltaX);
                    dragHandler.mover.moveTo(this.posX, (int) (dragHandler.mover.getY() + this.deltaY));
                    dragHandler.popupBuilder.getClass();
                    // Resetting the reference point keeps the next delta incremental; without it
                    // the offset would be added again on every move.
                    this.downX = motionEvent.getRawX();
                    this.downY = motionEvent.getRawY();
                }
            } else {
                dragHandler.rawX = motionEvent.getRawX();
                dragHandler.rawY = motionEvent.getRawY();
                // moved compares against the handler's down point, so it reflects total
                // displacement beyond slop. It is recomputed here and cleared on DOWN, so DOWN and
                // MOVE return false.
                dragHandler.moved = Math.abs(dragHandler.rawX - dragHandler.downX) > dragHandler.slop
                        || Math.abs(dragHandler.rawY - dragHandler.downY) > dragHandler.slop;
                BubbleTip.PopupBuilder popupBuilder = dragHandler.popupBuilder;
                int i = popupBuilder.mode;
                // Mode 3 snaps horizontally to an edge; mode 4 flies to a fixed point; any other
                // mode leaves the view where it was dropped.
                if (i == 3) {
                    // The test width + 2x > screenWidth asks whether the view's centre lies past
                    // mid-screen. With a 1080 screen and 100-wide view, x 600 gives 1300 > 1080
                    // and snaps right to 980 minus margin, while x 300 gives 700 and snaps to
                    // leftMargin.
                    int x = dragHandler.mover.getX();
                    // Snap horizontally to the nearer screen edge
                    dragHandler.animator = ValueAnimator.ofInt(x,
                            view.getWidth() + x * 2 > ScreenUtils.getScreenWidth(popupBuilder.anchor)
                                    ? ScreenUtils.getScreenWidth(popupBuilder.anchor) - view.getWidth() - popupBuilder.margin
                                    : popupBuilder.leftMargin);
                    dragHandler.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            DragTouchListener.this.owner.mover.moveToX(((Integer) valueAnimator.getAnimatedValue()).intValue());
                            DragTouchListener.this.owner.popupBuilder.getClass();
                        }
                    });
                    DragHandler.startAnimation(dragHandler);
                } else if (i == 4) {
                    // Both axes animate together from the current position to popupBuilder.targetX
                    // and targetY, read at release time.
                    dragHandler.animator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofInt("x", dragHandler.mover.getX(), popupBuilder.targetX),
                            PropertyValuesHolder.ofInt("y", dragHandler.mover.getY(), popupBuilder.targetY));
                    dragHandler.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                            DragTouchListener.this.owner.mover.moveTo(((Integer) valueAnimator.getAnimatedValue("x")).intValue(), ((Integer) valueAnimator.getAnimatedValue("y")).intValue());
                            DragTouchListener.this.owner.popupBuilder.getClass();
                        }
                    });
                    DragHandler.startAnimation(dragHandler);
                }
            }
        } else {
            // The press point stays fixed for the slop test on release, and moved is cleared so a
            // fresh gesture starts as a tap.
            dragHandler.downX = motionEvent.getRawX();
            dragHandler.downY = motionEvent.getRawY();
            dragHandler.moved = false;
            this.downX = motionEvent.getRawX();
            this.downY = motionEvent.getRawY();
            ValueAnimator valueAnimator = dragHandler.animator;
            // A snap still running from the last release is stopped, so the new drag isn't moved
            // by the animation at the same time.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                dragHandler.animator.cancel();
            }
        }
        // True only after an UP that passed the slop check; returning true consumes the event, so
        // no click follows a drag.
        return dragHandler.moved;
    }
}
