/*
 * Month grid renderer for the com.haibin CalendarView library, which calls its hooks for each day
 * cell. A selected day gets a filled circle in mSelectedPaint, a day with a scheme gets one in
 * mSchemePaint, and onDrawText then centres the day number over it. The constructor replaces the
 * library's scheme and current-day text paints with copies sharing one font, size and colour, and
 * adds a separate paint for days outside the allowed range.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views.simple;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.res.ResourcesCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public class SimpleMonthView extends MonthView {
    private int mRadius;
    private Paint disableTextPaint;

    public SimpleMonthView(Context context) {
        super(context);

        disableTextPaint = new Paint();
        disableTextPaint.setAntiAlias(true);
        disableTextPaint.setTextAlign(Paint.Align.CENTER);
        disableTextPaint.setFakeBoldText(false);
        disableTextPaint.setColor(Color.parseColor("#ff8598AA"));
        disableTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pjs_600));
        disableTextPaint.setTextSize(DimenUtils.calendarTextSize());

        mSchemeTextPaint = new Paint();
        mSchemeTextPaint.setAntiAlias(true);
        mSchemeTextPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeTextPaint.setColor(Color.parseColor("#172B3E"));
        mSchemeTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pjs_600));
        mSchemeTextPaint.setTextSize(DimenUtils.calendarTextSize());


        mCurDayTextPaint = new Paint();
        mCurDayTextPaint.setAntiAlias(true);
        mCurDayTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurDayTextPaint.setColor(Color.parseColor("#172B3E"));
        mCurDayTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.pjs_600));
        mCurDayTextPaint.setTextSize(DimenUtils.calendarTextSize());
    }

    @Override
    public void onPreviewHook() {
        // Radius follows the cell height, e.g. mItemHeight 120 gives (int) 51.96 = 51, a 102px
        // circle leaving 9px above and below.
        mRadius = (int) (mItemHeight * 0.433f);
    }

    @Override
    public void onLoopStart(int x, int y) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Returning false keeps the library from also calling onDrawScheme for this cell, so a
        // scheme circle never covers the selection. Integer halving: mItemWidth 101 puts the
        // centre at x + 50.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is an offset from the cell top, so each row shares one vertical text
        // position.
        float baselineY = y + mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.day),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else {
            // Out-of-range days take precedence over scheme and current-day styling, but not over
            // selection.
            if (!isInRange(calendar)) {
                canvas.drawText(String.valueOf(calendar.day),
                        cx,
                        baselineY,

                        disableTextPaint);
            } else {
                // Resolves to mCurDayTextPaint for today and mSchemeTextPaint for any other day
                // whether or not it has a scheme; e.g. hasScheme true, isCurrentDay false selects
                // mSchemeTextPaint. Both paints are configured identically in the constructor.
                canvas.drawText(String.valueOf(calendar.day),
                        cx,
                        baselineY,

                        hasScheme ? calendar.isCurrentDay ? mCurDayTextPaint : calendar.hasScheme() ? mSchemeTextPaint : mSchemeTextPaint
                                : calendar.isCurrentDay ? mCurDayTextPaint : mSchemeTextPaint);
            }
        }
    }
}
