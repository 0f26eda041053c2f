package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

/**
 * Bar chart of one week, a bar per day in the order the locale starts its week, the sibling of
 * DayReportView. Usage labels at 0, half and full scale sit in the right padding, and a dashed
 * line marks the daily average that the caller sets.
 */
public class WeekReportView extends View {
    /**
     * The arrays below are sized 7 on their own, so barCount must stay in step with them.
     */
    public final int barCount = 7;
    public final int gridCount = 2;
    public final Context context;
    /**
     * Usage in seconds per day of the week, index 0 being the locale's first day.
     */
    public final long[] dayUsage = new long[7];
    public final String[] dayLabels = new String[7];
    public long averageValue;
    /**
     * Two hours in seconds. setDatas later sets the scale, never below this.
     */
    public long maxUsage = 7200;
    public boolean emptyState = true;

    public float viewWidth;
    public float viewHeight;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public float capSize;

    public Paint barPaint;
    public Paint labelPaint;
    public Paint avgLinePaint;
    public RectF barRect = new RectF();
    public Path avgPath = new Path();

    public WeekReportView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.context = context;
        // The 40dp right padding holds the usage labels, centred at its middle.
        this.paddingLeft = DayReportView.dipToPx(context, 13.0f);
        this.paddingRight = DayReportView.dipToPx(context, 40.0f);
        this.paddingTop = DayReportView.dipToPx(context, 10.0f);
        this.paddingBottom = DayReportView.dipToPx(context, 24.0f);
        this.capSize = DayReportView.dipToPx(context, 16.0f);
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.FILL);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.parseColor("#4E5B66"));
        // 8sp text, rounded by adding 0.5 px.
        labelPaint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 8.0f + 0.5f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        avgLinePaint = new Paint();
        avgLinePaint.setAntiAlias(true);
        avgLinePaint.setColor(Color.parseColor("#1D58F0"));
        avgLinePaint.setStyle(Paint.Style.STROKE);
        // 10 px dash and 10 px gap, not dp.
        avgLinePaint.setPathEffect(new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f));
        avgLinePaint.setStrokeWidth(DayReportView.dipToPx(context, 1.0f));
        // Short weekday names ("Mon", "Tue", ...) starting at the locale's first day of the week.
        String[] shortWeekdays = new DateFormatSymbols().getShortWeekdays();
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < barCount; i++) {
            // getShortWeekdays is indexed by the Calendar day constants 1 to 7. With Monday first
            // (2) the indexes run 2 to 7, then 1, so Sunday comes last.
            dayLabels[i] = shortWeekdays[(firstDay - 1 + i) % 7 + 1];
        }
    }

    /**
     * The daily average in seconds, drawn as the dashed line. Zero or less draws no line.
     */
    public void setAverageValue(long seconds) {
        this.averageValue = seconds;
        invalidate();
    }

    /**
     * Daily usage records (one per day, as the daily query groups them). Each goes to the bar of
     * its end time's weekday; a null or empty list shows the empty state.
     */
    public void setDatas(List<AppUsageEntity> list) {
        for (int i = 0; i < barCount; i++) {
            dayUsage[i] = 0;
        }
        emptyState = list == null || list.isEmpty();
        long max = 0;
        if (!emptyState) {
            Calendar calendar = Calendar.getInstance();
            for (AppUsageEntity entity : list) {
                calendar.setTimeInMillis(entity.getEndTime());
                // Same mapping as the labels. With Monday first, a Sunday end time gives (1 - 2 +
                // 7) % 7 = 6, the last bar. The +7 keeps the value from going negative.
                int index = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
                // Records on the same weekday add up. Only the end time places a record, so its
                // whole usage goes to the day it ended.
                dayUsage[index] += entity.getUsageTime();
                max = Math.max(max, dayUsage[index]);
            }
        }
        // The scale is whole hours, even, and at least two, so the middle label is a whole hour.
        long hours = max / 3600 + 1;
        // Example: max 9000s gives 2 + 1 = 3 hours, raised to 4, so the scale is 14400s with
        // labels 0m, 2h and 4h. An exact 7200s also gives 3, then 4. An empty week gives 2 hours.
        this.maxUsage = Math.max(2, hours + hours % 2) * 3600;
        invalidate();
    }

    /**
     * Whole hours from an hour up, else whole minutes: 5400s gives "1h", 900s "15m".
     */
    public final String formatUsage(long seconds) {
        // Truncates, not rounds: 59s gives "0m" and 7199s gives "1h".
        long minutes = seconds / 60;
        if (minutes >= 60) {
            return (minutes / 60) + "h";
        }
        return minutes + "m";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float chartWidth = viewWidth - paddingLeft - paddingRight;
        float chartHeight = viewHeight - paddingTop - paddingBottom;
        float baseline = viewHeight - paddingBottom;
        // Keeps the scale from dividing by zero. setDatas never sets maxUsage below 7200.
        float scale = maxUsage <= 0 ? 0 : chartHeight / maxUsage;
        for (int i = 0; i <= gridCount; i++) {
            // Labels go at 0, half and the full scale. The even hour count keeps the middle one a
            // whole hour.
            float lineY = baseline - chartHeight / gridCount * i;
            canvas.drawText(formatUsage(maxUsage / gridCount * i), viewWidth - paddingRight / 2.0f, lineY, labelPaint);
        }
        // Seven bars of width capSize, with the rest of the width split into six equal gaps.
        float gap = (chartWidth - capSize * barCount) / (barCount - 1);
        for (int i = 0; i < barCount; i++) {
            float left = paddingLeft + (capSize + gap) * i;
            // The min keeps at least half a cap above the baseline, so a day with no usage still
            // shows a stub. Every bar also reaches capSize/2 below the baseline.
            float top = Math.min(baseline - scale * dayUsage[i], baseline - capSize / 2.0f);
            barRect.set(left, top, left + capSize, baseline + capSize / 2.0f);
            // In the empty state, or on a day with no usage, the bar is drawn in the pale colour.
            barPaint.setColor(Color.parseColor(!emptyState && dayUsage[i] > 0 ? "#497CFF" : "#D0E6FF"));
            canvas.drawRoundRect(barRect, 4.0f, 4.0f, barPaint);
            // The day label sits 12dp below the bottom of the bar.
            canvas.drawText(dayLabels[i], left + capSize / 2.0f, baseline + capSize / 2.0f + DayReportView.dipToPx(context, 12.0f), labelPaint);
        }
        if (!emptyState && averageValue > 0) {
            // The average is not clamped. A value above maxUsage draws above the chart area.
            float lineY = baseline - scale * averageValue;
            avgPath.reset();
            avgPath.moveTo(paddingLeft, lineY);
            avgPath.lineTo(viewWidth - paddingRight, lineY);
            canvas.drawPath(avgPath, avgLinePaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes as given, so wrap_content uses all the space offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.viewWidth = width;
        this.viewHeight = height;
        setMeasuredDimension(width, height);
    }
}
