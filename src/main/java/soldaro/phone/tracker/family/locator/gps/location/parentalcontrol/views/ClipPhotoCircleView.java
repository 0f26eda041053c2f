/*
 * Darkens the whole view with a translucent overlay and cuts a square window out of it, outlined
 * in white, to mark the crop area. onMeasure sets the window's half side mRadius from the smaller
 * exact dimension minus 30dp. drawMask renders the overlay and outline into an off-screen bitmap,
 * removes the window with a DST_OUT pass, then copies the result onto the view. yOffset raises the
 * window above the vertical center and is public so the enclosing layout can give the same value
 * to the photo view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;

/**
 * @description： 用于裁剪的遮罩
 */

public class ClipPhotoCircleView extends androidx.appcompat.widget.AppCompatImageView {
    private Context mContext;
    public int yOffset;

    public ClipPhotoCircleView(@NonNull Context context) {
        this(context, null);
    }

    public ClipPhotoCircleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipPhotoCircleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The window is lifted by 4.7% of screen height; on a 2000px-tall screen yOffset is 94.
        yOffset = (int) (DimenUtils.getScreenHeight() * 0.047f);
    }


    private void drawMask(Canvas canvas) {
        // Both bitmaps are allocated on every draw at the current view size, so they always match
        // the latest layout.
        Bitmap mMaskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(mMaskBitmap);
        mCanvas.drawColor(Color.parseColor("#80000000"));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DimenUtils.dpToPx(3.0f));
        // The 3dp stroke straddles the window's edge; the DST_OUT pass below also clears its inner
        // half, leaving only the outer half visible.
        mCanvas.drawRect(getWidth() / 2 - mRadius, getHeight() / 2 - mRadius - yOffset, getWidth() / 2 + mRadius, getHeight() / 2 + mRadius - yOffset, paint);

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        Paint bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL);
        // Under DST_OUT only this source's alpha matters, so the fill color has no effect on the
        // result.
        bitmapPaint.setColor(Color.RED);
        bitmapPaint.setAntiAlias(true);
        bitmapCanvas.drawRect(getWidth() / 2 - mRadius, getHeight() / 2 - mRadius - yOffset, getWidth() / 2 + mRadius, getHeight() / 2 + mRadius - yOffset, bitmapPaint);

        // 用 DST_OUT 把裁剪区域从半透明遮罩中挖空
        Paint porterDuffPaint = new Paint();
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        porterDuffPaint.setXfermode(porterDuffXfermode);
        // Wherever the opaque square covers the mask, DST_OUT clears the mask's pixels, making
        // that area fully transparent.
        mCanvas.drawBitmap(bitmap, 0, 0, porterDuffPaint);
        porterDuffPaint.setXfermode(null);
        // Drawn after super.onDraw so the overlay sits on top of any image this view itself shows.
        canvas.drawBitmap(mMaskBitmap, 0, 0, null);
    }

    /**
     * Half the side length of the square crop window, set in onMeasure.
     */
    private int mRadius;
    private int mViewWidth;
    private int mViewHeight;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawMask(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Sizes are stored only for EXACTLY specs; otherwise the previous values, initially 0, are
        // kept.
        if (widthMode == MeasureSpec.EXACTLY)
            mViewWidth = width;

        if (heightMode == MeasureSpec.EXACTLY)
            mViewHeight = height;

        // The smaller side sets the window; for 1080x1920 with 30dp equal to 90px, mRadius is
        // (1080-90)/2 = 495.
        if (mViewHeight < mViewWidth)
            mRadius = (mViewHeight - DimenUtils.dpToPx(30.0f)) / 2;
        else
            mRadius = (mViewWidth - DimenUtils.dpToPx(30.0f)) / 2;
        setMeasuredDimension(width, height);
    }
}
