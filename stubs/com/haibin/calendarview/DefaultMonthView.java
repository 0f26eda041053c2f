// Stand-in for the DefaultMonthView of com.haibin:calendarview 3.7.x (not served): the month view a
// CalendarView uses when its layout names none (app:month_view).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

final class DefaultMonthView extends MonthView {
    public DefaultMonthView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Only the day number; the real default also draws the lunar date.
        canvas.drawText(String.valueOf(calendar.day), x + mItemWidth / 2f, y + mTextBaseLine,
                isSelected ? mSelectTextPaint
                        : calendar.isCurrentDay ? mCurDayTextPaint
                        : calendar.isCurrentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
    }
}
