/*
 * Draws a filled circle with a stroked outline around a given center and, once a bitmap is set,
 * that bitmap centered on the same point inside a white rounded frame. setData derives the radius
 * from the distance between the center and a second point, and setBitmap caches half the image's
 * size for centering. setGreenCircle and setRedCircle swap in a new pair of fill and outline
 * paints. Each setter calls invalidate so onDraw repaints from the shared fields, and nothing is
 * drawn until setData has supplied a center.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;

public class CircleFenceView extends View {
    private static final String TAG = "CircleFenceView";

    private Context mContext;

    private Paint mCirclePaint;

    private Paint mImagePaint;

    private Paint strokePaint;

    private Paint bitmapStrokePaint;

    //圆心坐标
    private Point mCenterPoint;

    //半径
    private float mRadius;

    private Bitmap bitmap;

    /**
     * Gap in pixels between the bitmap's edges and its white frame, added on every side.
     */
    private int bitmapStroke = DimenUtils.dpToPx(1.0f);

    /**
     * Corner radius in pixels of the rounded frame drawn around the bitmap.
     */
    private int bitmapRadius = DimenUtils.dpToPx(11.2f);

    private RectF bgStrokeRect = new RectF();

    private RectF bitmapStrokeRect = new RectF();

    /**
     * Half the bitmap's width and height, used to place the image so its middle lands on the
     * circle center.
     */
    float centerImageWidth = 0;

    float centerImageHeight = 0;

    public CircleFenceView(Context context) {
        this(context, null);
    }

    public CircleFenceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleFenceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setGreenCircle();
        mImagePaint = new Paint();
        bitmapStrokePaint = new Paint();
        bitmapStrokePaint.setStyle(Paint.Style.STROKE);
        bitmapStrokePaint.setStrokeWidth(DimenUtils.dpToPx(1.0f));
        bitmapStrokePaint.setColor(Color.WHITE);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCenterPoint != null) {
            canvas.drawCircle(mCenterPoint.x, mCenterPoint.y, mRadius, mCirclePaint);
            // The arc's bounding box is the circle's bounding square, so the outline lines up with
            // the filled circle.
            bgStrokeRect.set(mCenterPoint.x - mRadius, mCenterPoint.y - mRadius, mCenterPoint.x + mRadius, mCenterPoint.y + mRadius);
            // A 360-degree sweep with useCenter false strokes the whole ring and adds no wedge
            // lines to the center.
            canvas.drawArc(bgStrokeRect, 360, 360, false, strokePaint);
            if (bitmap != null) {
                // Offsetting by the half sizes centers the image; a 40x30 bitmap at center
                // (100,100) gets its top-left corner at (80,85).
                canvas.drawBitmap(bitmap, mCenterPoint.x - centerImageWidth, mCenterPoint.y - centerImageHeight, mImagePaint);
                // The frame rectangle is the image bounds grown by bitmapStroke on each side, so
                // the white outline does not cover the image edge.
                bitmapStrokeRect.set(mCenterPoint.x - centerImageWidth - bitmapStroke, mCenterPoint.y - centerImageHeight - bitmapStroke, mCenterPoint.x + centerImageWidth + bitmapStroke, mCenterPoint.y + centerImageHeight + bitmapStroke);
                canvas.drawRoundRect(bitmapStrokeRect, bitmapRadius, bitmapRadius, bitmapStrokePaint);
            }
        }

    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        centerImageWidth = bitmap.getWidth() / 2.0f;
        centerImageHeight = bitmap.getHeight() / 2.0f;
        invalidate();
    }

    /**
     * The center Point is kept by reference, so later changes to that object show up on the next
     * redraw.
     */
    public void setData(Point centerPoint, Point radiusPoint) {
        mCenterPoint = centerPoint;
        double xDiv = Math.pow(centerPoint.x - radiusPoint.x, 2);
        double yDiv = Math.pow(centerPoint.y - radiusPoint.y, 2);
        // The radius is the Euclidean distance between the two points; center (0,0) and radius
        // point (3,4) give 5.
        mRadius = (float) Math.sqrt(xDiv + yDiv);
        invalidate();
    }

    /**
     * init calls this first, so these paints are the defaults until setRedCircle replaces them.
     */
    public void setGreenCircle() {
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(Color.parseColor("#3331C073"));
        mCirclePaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(1.33f));
        strokePaint.setColor(Color.parseColor("#31C073"));

        invalidate();
    }

    /**
     * Builds new fill and outline paints with the same style and width as setGreenCircle, changing
     * only the colors.
     */
    public void setRedCircle() {
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(Color.parseColor("#33E54949"));
        mCirclePaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(DimenUtils.dpToPx(1.33f));
        strokePaint.setColor(Color.parseColor("#E54949"));

        invalidate();
    }

}
