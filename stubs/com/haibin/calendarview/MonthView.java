// Stand-in for com.haibin.calendarview.MonthView of com.haibin:calendarview 3.7.x (not served): the
// month grid of a CalendarView (6 weeks of 7 days, Sunday first). It lays the days out and leaves
// the drawing of each day to the app's subclass through the library's hooks: onPreviewHook before
// a pass, then per day onLoopStart, onDrawSelected / onDrawScheme and onDrawText. A tap selects the
// day under it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View implements View.OnClickListener {
    CalendarViewDelegate mDelegate;
    CalendarView mParent;
    /** The days of the grid, row by row. */
    List<Calendar> mItems = new ArrayList<>();
    /** Index in mItems of the selected day, -1 when it is not in this month's grid. */
    int mCurrentItem = -1;
    private float mX;
    private float mY;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The library's default colours and sizes; a subclass may replace the paints in its
        // constructor.
        initTextPaint(mCurMonthTextPaint, 0xFF111111, 14 * density);
        initTextPaint(mOtherMonthTextPaint, 0xFFE1E1E1, 14 * density);
        initTextPaint(mSchemeTextPaint, 0xFF111111, 14 * density);
        initTextPaint(mSelectTextPaint, 0xFF111111, 14 * density);
        initTextPaint(mCurDayTextPaint, Color.RED, 14 * density);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0x50CFCFCF);
        mItemHeight = (int) (56 * density);
        setOnClickListener(this);
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /** Shows the grid of year/month (1-based) with the delegate's selected day marked. */
    final void setup(CalendarView parent, CalendarViewDelegate delegate, int year, int month) {
        mParent = parent;
        mDelegate = delegate;
        mItems = CalendarUtil.monthItems(year, month);
        mCurrentItem = mItems.indexOf(delegate.selectedCalendar);
        invalidate();
    }

    /** Whether the day lies in the calendar's selectable range. */
    protected final boolean isInRange(Calendar calendar) {
        return mDelegate != null && CalendarUtil.isCalendarInRange(calendar, mDelegate);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(6 * mItemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
        for (int d = 0; d < mItems.size(); d++) {
            Calendar calendar = mItems.get(d);
            int x = (d % 7) * mItemWidth;
            int y = (d / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean isSelected = d == mCurrentItem;
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean isDrawSelected = false;
                if (isSelected) {
                    isDrawSelected = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (isDrawSelected || !isSelected) {
                    // The real view first sets mSchemePaint to the day's scheme colour or the
                    // theme's; here the paint keeps whatever colour it has.
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mX = event.getX();
            mY = event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        int itemWidth = getWidth() / 7;
        if (itemWidth == 0 || mItemHeight == 0 || mParent == null) {
            return;
        }
        int indexX = Math.min(6, (int) mX / itemWidth);
        int position = ((int) mY / mItemHeight) * 7 + indexX;
        if (position >= 0 && position < mItems.size()) {
            mParent.onDayClick(mItems.get(position));
        }
    }

    /** Called before each drawing pass, when mItemWidth, mItemHeight and mTextBaseLine are set. */
    protected void onPreviewHook() {
    }

    /** Called for each day before it is drawn, with the top-left corner of its cell. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws the selected day's background; true lets onDrawScheme draw over it too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
