/*
 * Draws calendar day cells for the calendar library's j base class. The constructor sets up a
 * white bold text paint and a filled dot paint, and derives a dot radius, margin and text baseline
 * in pixels from dp values. onDrawSelected fills an inset rectangle. onDrawScheme draws a circle
 * in the top-right corner coloured per day, with the day's scheme text over it. onDrawText places
 * the day number and the lunar text, picking paints by selection, scheme and current-day or
 * current-month state.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;

public final class SchemeDayRenderer extends com.haibin.calendarview.j {
    /**
     * Inset in pixels for the selection rectangle, and the distance of the dot from the cell's top
     * and right edges.
     */
    public final int dotMargin;
    public final float dotRadius;
    public final Paint textPaint;
    public final Paint dotPaint;
    /**
     * Offset from the dot's top edge to the scheme text baseline, worked out once from dotPaint's
     * font metrics plus 1dp.
     */
    public final float textBaseline;

    public SchemeDayRenderer(final Context context) {
        super(context);
        this.textPaint = new Paint();
        this.dotPaint = new Paint();
        this.textPaint.setTextSize(AppInstallHelper.dpToPx(context, 8.0f));
        // -1 is the ARGB int for opaque white.
        this.textPaint.setColor(-1);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setFakeBoldText(true);
        this.dotPaint.setAntiAlias(true);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.dotPaint.setTextAlign(Paint.Align.CENTER);
        // Starting dot colour only; onDrawScheme overwrites it with each day's schemeColor before
        // drawing.
        this.dotPaint.setColor(-1223853);
        this.dotPaint.setFakeBoldText(true);
        this.dotRadius = AppInstallHelper.dpToPx(this.getContext(), 7.0f);
        this.dotMargin = AppInstallHelper.dpToPx(this.getContext(), 4.0f);
        final Paint.FontMetrics fontMetrics = this.dotPaint.getFontMetrics();
        // Computed once here, so changing the text size later does not move the scheme text.
        this.textBaseline = MathHelper.centerOffset(fontMetrics.bottom, fontMetrics.top, 2.0f, this.dotRadius - fontMetrics.descent) + AppInstallHelper.dpToPx(this.getContext(), 1.0f);
    }

    @Override
    public final boolean onDrawSelected(final Canvas canvas, final Calendar day, final int x, final int y, final boolean hasScheme) {
        this.mSelectedPaint.setStyle(Paint.Style.FILL);
        // Fills the cell inset by dotMargin on every side; for example, a 100x80 cell at (0,0)
        // with a 4px margin fills (4,4) to (96,76).
        canvas.drawRect((float) (x + this.dotMargin), (float) (y + this.dotMargin), (float) (x + this.mItemWidth - this.dotMargin), (float) (y + this.mItemHeight - this.dotMargin), this.mSelectedPaint);
        return true;
    }

    @Override
    public final void onDrawScheme(final Canvas canvas, final Calendar day, final int x, final int y) {
        final Paint dotPaint = this.dotPaint;
        dotPaint.setColor(day.schemeColor);
        // The circle's centre is dotMargin plus half a radius in from the right edge and dotMargin
        // plus one radius down from the top. With x=0, width 100, margin 4 and radius 7, the
        // centre is at (92.5, 11).
        canvas.drawCircle(x + this.mItemWidth - this.dotMargin - this.dotRadius / 2.0f, y + this.dotMargin + this.dotRadius, this.dotRadius, this.dotPaint);
        // Subtracting half the measured width centres the text on the circle's x.
        canvas.drawText(day.scheme, x + this.mItemWidth - this.dotMargin - this.dotRadius / 2.0f - this.textPaint.measureText(day.scheme) / 2.0f, y + this.dotMargin + this.textBaseline, this.textPaint);
    }

    @Override
    public final void onDrawText(final Canvas canvas, final Calendar day, final int x, final int y, final boolean hasScheme, final boolean isSelected) {
        final int mItemWidth = this.mItemWidth;
        // The day number sits one sixth of the cell height above y plus the base baseline, and the
        // lunar text one tenth below it; a 60px cell gives -10 and +6.
        final int centerX = x + mItemWidth / 2;
        final int topY = y - this.mItemHeight / 6;
        // Selection wins over scheme. In the other branches the current day wins over the current
        // month. In the scheme branch every lunar text that is not the current day uses the scheme
        // lunar paint, whatever its month.
        if (isSelected) {
            canvas.drawText(String.valueOf(day.day), (float) centerX, (float) (topY + this.mTextBaseLine), this.mSelectTextPaint);
            canvas.drawText(day.lunar, (float) centerX, (float) (y + this.mItemHeight / 10 + this.mTextBaseLine), this.mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(day.day), (float) centerX, (float) (topY + this.mTextBaseLine), day.isCurrentDay ? this.mCurDayTextPaint : (day.isCurrentMonth ? this.mSchemeTextPaint : this.mOtherMonthTextPaint));
            canvas.drawText(day.lunar, (float) centerX, (float) (y + this.mItemHeight / 10 + this.mTextBaseLine), day.isCurrentDay ? this.mCurDayLunarTextPaint : this.mSchemeLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(day.day), (float) centerX, (float) (topY + this.mTextBaseLine), day.isCurrentDay ? this.mCurDayTextPaint : (day.isCurrentMonth ? this.mCurMonthTextPaint : this.mOtherMonthTextPaint));
            canvas.drawText(day.lunar, (float) centerX, (float) (y + this.mItemHeight / 10 + this.mTextBaseLine), day.isCurrentDay ? this.mCurDayLunarTextPaint : (day.isCurrentMonth ? this.mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint));
        }
    }
}
