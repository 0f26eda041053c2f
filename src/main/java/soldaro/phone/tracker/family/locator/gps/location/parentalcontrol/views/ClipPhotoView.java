package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;

/**
 * The photo under ClipPhotoCircleView's mask: a drag moves it and a pinch zooms it, while the
 * picture always covers the square hole of the mask (the shorter side less 30dp, centred and raised
 * by yOffset, as the mask draws it). clip returns what lies under the hole.
 */
public class ClipPhotoView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * The largest zoom, as a multiple of the scale at which the picture just covers the hole.
     */
    private static final float SCALE_MAX = 4.0f;

    private final int yOffset;
    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private float mMinScale = 1.0f;
    /**
     * False until the current picture has been placed on the hole. This makes the next layout
     * retry a fit that could not run yet.
     */
    private boolean mFitted = false;
    private float mLastX;
    private float mLastY;
    private int mLastPointerCount;

    public ClipPhotoView(Context context, int yOffset) {
        super(context);
        this.yOffset = yOffset;
        // MATRIX scale type leaves placement wholly to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new picture is placed again on the next layout (or now, when the view has its size).
        mFitted = false;
        // mScaleDetector is still null when this is reached from the super constructor, before the
        // fields are set. The fit then waits for layout.
        if (mScaleDetector != null && getWidth() > 0) {
            fitToHole();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change moves the hole, so the picture is fitted again.
        if (changed || !mFitted) {
            fitToHole();
        }
    }

    /**
     * The mask's square hole at the given offset, in this view's coordinates.
     */
    private Rect hole(int offset) {
        // Example: a 1080 x 1920 view at density 3 gives 30dp = 90px, so radius = (1080 - 90) / 2
        // = 495, which makes a 990px square.
        int radius = (Math.min(getWidth(), getHeight()) - DimenUtils.dpToPx(30.0f)) / 2;
        // A positive offset moves the hole up. With the example above and an offset of 100, top =
        // 960 - 495 - 100 = 365.
        return new Rect(getWidth() / 2 - radius, getHeight() / 2 - radius - offset,
                getWidth() / 2 + radius, getHeight() / 2 + radius - offset);
    }

    /**
     * Scales the picture so that it just covers the hole and centres it on the hole.
     */
    private void fitToHole() {
        Drawable drawable = getDrawable();
        // Without a view size or an intrinsic size (a colour drawable reports -1) nothing can be
        // fitted. mFitted stays false, so a later layout tries again.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        Rect hole = hole(yOffset);
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The larger ratio makes the picture cover the hole both ways. A 990 hole and a 2000 x
        // 1000 picture give max(0.495, 0.99) = 0.99, so the picture becomes 1980 x 990.
        mMinScale = Math.max(hole.width() / (float) dw, hole.height() / (float) dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate(hole.exactCenterX() - dw * mMinScale / 2, hole.exactCenterY() - dh * mMinScale / 2);
        setImageMatrix(mMatrix);
        mFitted = true;
    }

    private float getScale() {
        mMatrix.getValues(mValues);
        // Scaling is always uniform, so the X scale stands for both axes.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * Moves the picture back so that no edge of it lies inside the hole.
     */
    private void keepHoleCovered() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF image = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(image);
        Rect hole = hole(yOffset);
        float dx = 0;
        float dy = 0;
        // mMinScale keeps the picture at least as large as the hole, so on each axis at most one
        // edge can be inside it.
        if (image.left > hole.left) {
            dx = hole.left - image.left;
        } else if (image.right < hole.right) {
            dx = hole.right - image.right;
        }
        if (image.top > hole.top) {
            dy = hole.top - image.top;
        } else if (image.bottom < hole.bottom) {
            dy = hole.bottom - image.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        if (getDrawable() == null) {
            return true;
        }
        float scale = getScale();
        // Clamped to between mMinScale and four times mMinScale. A minimum of 0.99 allows at most
        // 3.96.
        float target = Math.max(mMinScale, Math.min(mMinScale * SCALE_MAX, scale * detector.getScaleFactor()));
        float factor = target / scale;
        // Scaling about the focus keeps the point under the fingers in place. keepHoleCovered then
        // pulls back any edge that the zoom moved into the hole.
        mMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepHoleCovered();
        setImageMatrix(mMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the pinch detector first. The drag below still runs during a pinch
        // and follows the fingers' middle.
        mScaleDetector.onTouchEvent(event);
        // The drag follows the middle of all fingers; when a finger is added or lifted the middle
        // jumps, so the drag starts again from there.
        int count = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        if (count != mLastPointerCount) {
            mLastX = x;
            mLastY = y;
            mLastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (getDrawable() != null) {
                    mMatrix.postTranslate(x - mLastX, y - mLastY);
                    keepHoleCovered();
                    setImageMatrix(mMatrix);
                }
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that the next touch, whatever its finger count, sets a new drag start.
                mLastPointerCount = 0;
                break;
            default:
                break;
        }
        // Returning true keeps the later events of the gesture coming to this view.
        return true;
    }

    /**
     * The part of the shown picture that lies under the mask's hole at the given offset, at screen
     * size.
     */
    public Bitmap clip(int offset) {
        Rect hole = hole(offset);
        // The result is the hole's size in screen pixels, not the picture's own resolution.
        Bitmap bitmap = Bitmap.createBitmap(hole.width(), hole.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Moves the hole's top left corner to 0,0. draw renders the whole view, and the bitmap's
        // bounds cut off everything outside the hole.
        canvas.translate(-hole.left, -hole.top);
        draw(canvas);
        return bitmap;
    }
}
