/*
 * Stacks a ClipPhotoView under a ClipPhotoCircleView, both filling the frame, so the crop mask is
 * drawn over the photo. The image setters forward to the photo view. clipBitmap asks the photo
 * view for the cropped bitmap and passes the same yOffset the mask uses, so the crop and the drawn
 * window share one vertical shift.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ClipPhotoLayout extends FrameLayout {
    private ClipPhotoCircleView mCircleView;
    private ClipPhotoView mPhotoView;

    public ClipPhotoLayout(Context context) {
        this(context, null);
    }

    public ClipPhotoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The mask view is created first because its yOffset is needed to construct the photo
        // view.
        mCircleView = new ClipPhotoCircleView(getContext());
        mPhotoView = new ClipPhotoView(getContext(), mCircleView.yOffset);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Children added later draw on top, so adding the photo first keeps the mask above it.
        this.addView(mPhotoView, layoutParams);
        this.addView(mCircleView, layoutParams);
    }

    public void setImageDrawable(@Nullable Drawable drawable) {
        mPhotoView.setImageDrawable(drawable);
    }

    /**
     * Resolves the resource with the layout's context and goes through the Drawable overload.
     */
    public void setImageDrawable(@DrawableRes int resId) {
        setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    public Bitmap clipBitmap() {
        return mPhotoView.clip(mCircleView.yOffset);
    }

    public void setImageBitmap(Bitmap bm) {
        mPhotoView.setImageBitmap(bm);
    }
}
