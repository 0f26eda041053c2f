/*
 * Clips its children to a rounded rectangle and strokes a thin light outline over them. Three
 * corners are 15dp and the bottom-right corner is 2dp. The constructor builds the shape model, the
 * drawable that turns it into a path, and the stroke paint once. Each dispatchDraw then rebuilds
 * the outline path for the current width and height, clips the canvas to it, lets the children
 * draw, and strokes the same path on top.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.Intrinsics;

public final class CustomShapeFrameLayout extends FrameLayout {

    /**
     * Used only for its shape: dispatchDraw asks it for the outline path at the view's current
     * size, and it is never drawn itself.
     */
    public final MaterialShapeDrawable shapeDrawable;
    public final Paint strokePaint;
    /**
     * Reused on every frame and reset before each refill, so drawing allocates no new path.
     */
    public final Path shapePath = new Path();

    public CustomShapeFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // The sizes are pixels converted from dp.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel.Builder()
                .setTopLeftCorner(CornerFamily.ROUNDED, CustomShapeFrameLayoutKt.dpToPx(context, 15.0f))
                .setTopRightCorner(CornerFamily.ROUNDED, CustomShapeFrameLayoutKt.dpToPx(context, 15.0f))
                .setBottomRightCorner(CornerFamily.ROUNDED, CustomShapeFrameLayoutKt.dpToPx(context, 2.0f))
                .setBottomLeftCorner(CornerFamily.ROUNDED, CustomShapeFrameLayoutKt.dpToPx(context, 15.0f))
                .build();
        Intrinsics.checkNotNullExpressionValue(shapeAppearanceModel, "build(...)");

        this.shapeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#C3D4E4"));
        paint.setStrokeWidth(CustomShapeFrameLayoutKt.dpToPx(context, 1.0f));
        paint.setAntiAlias(true);
        this.strokePaint = paint;

        // Clears the flag ViewGroups set by default, so this layout takes part in its own drawing
        // pass.
        setWillNotDraw(false);
    }

    // Clips the children to the rounded shape and strokes its outline on top.
    @Override
    public final void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving first and restoring to that count afterwards keeps the clip from affecting
        // anything drawn after this view's children.
        int save = canvas.save();
        Path path = this.shapePath;
        path.reset();
        MaterialShapeDrawable materialShapeDrawable = this.shapeDrawable;
        materialShapeDrawable.setBounds(0, 0, getWidth(), getHeight());
        materialShapeDrawable.getPathForSize(getWidth(), getHeight(), path);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        // The stroke is drawn while the clip is still active, so only the half of the 1dp line
        // lying inside the path shows.
        canvas.drawPath(path, this.strokePaint);
        canvas.restoreToCount(save);
    }
}
