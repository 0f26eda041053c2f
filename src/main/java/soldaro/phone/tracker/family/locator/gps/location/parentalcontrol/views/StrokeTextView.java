/*
 * Draws its text with a thick white outline behind it by keeping a second, unattached
 * AppCompatTextView built from the same attributes. Each measure, layout and layout-params call is
 * forwarded to that copy first, and onMeasure copies this view's current text into it. onDraw
 * restyles the copy's paint as a wide rounded stroke and paints it before this view's own text, so
 * the normal glyphs sit on top of a white halo.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Never added to a view hierarchy, so this class must drive its measure, layout and drawing by
     * hand to keep it under its own text.
     */
    private AppCompatTextView backGroundText = null;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Same attrs and style give the copy the same text size, font and padding; only its paint
        // differs.
        backGroundText = new AppCompatTextView(context, attrs, defStyleAttr);
    }

    public void init() {
        Paint paint = backGroundText.getPaint();
        // FILL_AND_STROKE centres the stroke on each glyph edge, so a 15dp width widens the glyph
        // by about 7.5dp on every side.
        paint.setStrokeWidth(DimenUtils.dpToPx(15f));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        backGroundText.setTextColor(Color.WHITE);
        // Copied on every draw so the halo stays aligned if this view's gravity changes.
        backGroundText.setGravity(this.getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        init();
        // The halo must be painted first; drawing it after super.onDraw would cover the real text.
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Same bounds as this view, so both texts lay out in the same rectangle.
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence rawText = backGroundText.getText();
        CharSequence rawText2 = getText();
        // Text is synced here because nothing else updates the copy; the comparison avoids posting
        // a redraw on every measure pass when the text is unchanged.
        if (rawText == null || !rawText.equals(rawText2)) {
            backGroundText.setText(rawText2);
            this.postInvalidate();
        }
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}
