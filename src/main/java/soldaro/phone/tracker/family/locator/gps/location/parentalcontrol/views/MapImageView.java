/*
 * Draws one bitmap anchored to a point set through setData: centered horizontally, with most of
 * the image above the point. setBitmap caches half the image size, and each setter calls
 * invalidate so onDraw repaints. Nothing appears until both a bitmap and a point have been set, in
 * either order.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MapImageView extends View {
    private Paint mImagePaint;

    //圆心坐标
    private Point mCenterPoint;

    private Bitmap bitmap;

    float centerImageWidth = 0;

    float centerImageHeight = 0;

    public MapImageView(Context context) {
        this(context, null);
    }

    public MapImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mImagePaint = new Paint();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && mCenterPoint != null) {
            // The top sits 1.8 half-heights, or 0.9 of the height, above the point; a 40px-tall
            // bitmap at y=100 spans from 64 to 104, so its bottom lies just below the point.
            canvas.drawBitmap(bitmap, mCenterPoint.x - centerImageWidth, mCenterPoint.y - centerImageHeight * 1.8f, mImagePaint);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        centerImageWidth = bitmap.getWidth() / 2.0f;
        centerImageHeight = bitmap.getHeight() / 2.0f;
        invalidate();
    }

    public void setData(Point centerPoint) {
        mCenterPoint = centerPoint;
        invalidate();
    }
}
