/*
 * Draws a day chart of 48 usage bars, where bar i sits at i/2 hours. A right-hand scale shows
 * three labels (zero, half and full), and a dashed line marks the average usage. setDatas and
 * setSourceList store the list, recompute the scale top with getMaxValue (and, in setDatas, the
 * average), then redraw or start an animator. onMeasure fixes the view and chart sizes, and every
 * onDraw derives bar widths, gaps and the pixels-per-second scale from them before drawing labels,
 * bars and the average line. A null or empty list switches to a placeholder mode with pale bars
 * and no average.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DayReportUpdateListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TextAppender;

public class DayReportView extends View {
    public static final int DEFAULT_STATE;
    /**
     * Number of bars; the time labels put bar i at hour i/2, so 48 bars span 24 hours.
     */
    public final int barCount;
    public float barGap;
    public Paint barPaint;
    public RectF barRect;
    public float barWidth;
    public long averageValue;
    public Paint avgLinePaint;
    public Path avgPath;
    public float avgRangeBottom;
    public float avgRangeTop;
    public float avgY;
    public float avgLabelMin;
    public float avgLabelMax;

    /**
     * Bar thickness and minimum bar height: onDraw sizes the gaps so bars come out about capSize
     * wide, and no bar top sits lower than capSize/2 above the baseline.
     */
    public float capSize;
    public RectF chartRect;
    public float chartHeight;
    public float chartWidth;
    public float chartLeft;
    public final Context context;
    public float gridStep;
    /**
     * Number of grid intervals; with 2, the scale shows labels at 0, maxUsage/2 and maxUsage.
     */
    public final int gridCount;
    /**
     * Set by setDatas for a null or empty list; onDraw then draws scale labels, time labels and
     * pale bars only, with no average line.
     */
    public boolean emptyState;
    public Paint labelPaint;
    public Paint leftLabelPaint;
    public Paint gridPaint;
    public Paint fillPaint;

    public float viewHeight;
    public float horizontalInset;
    /**
     * Top of the scale in seconds. The constructor's getMaxValue runs over 48 entries and moves it
     * into 120..1800, so usageScale does not divide by zero after construction.
     */
    public long maxUsage;
    /**
     * Per-bar entries read by index; setDatas and setSourceList keep the caller's list, not a
     * copy, so later changes to it show on the next draw.
     */
    public List<AppUsageEntity> usageList;
    public Rect bounds;
    public Paint trendPaint;
    /**
     * Upper limit on each bar's drawn value in onDraw; this class only reads it, so it stays 0
     * unless set from outside.
     */
    public float usageCap;
    /**
     * Pixels per second of usage, chartHeight / maxUsage; for example, a 300px chart with maxUsage
     * 1800 gives 1/6px, so 900s reaches the middle gridline 150px up.
     */
    public float usageScale;

    public float viewWidth;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;
    public float paddingBottom;
    public float verticalInset;

    public Paint roundStrokePaint;

    public Paint highlightPaint;

    static {
        DEFAULT_STATE = 0;
    }

    public DayReportView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.paddingLeft = 0.0f;
        this.paddingRight = 0.0f;
        this.paddingTop = 0.0f;
        this.paddingBottom = 0.0f;
        this.maxUsage = 0;
        this.gridCount = 2;
        this.barCount = 48;
        this.emptyState = false;
        this.context = context;
        this.capSize = dipToPx(context, 4.0f);
        List<AppUsageEntity> list = new ArrayList<>();
        this.usageList = list;
        // Placeholder entries give getMaxValue and getAverageValue a non-empty list, which puts
        // maxUsage in its 120..1800 range from the start.
        for (int i = 0; i < this.barCount; i++) {
            this.usageList.add(new AppUsageEntity());
        }
        getMaxValue();
        getAverageValue();
        Paint bar = new Paint();
        this.barPaint = bar;
        bar.setAntiAlias(true);
        this.barPaint.setColor(-16711936);
        this.barPaint.setStyle(Paint.Style.FILL);
        Paint fill = new Paint();
        this.fillPaint = fill;
        fill.setAntiAlias(true);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(14.0f);
        Paint roundStroke = new Paint();
        this.roundStrokePaint = roundStroke;
        roundStroke.setAntiAlias(true);
        this.roundStrokePaint.setStyle(Paint.Style.STROKE);
        this.roundStrokePaint.setStrokeWidth(7.0f);
        this.roundStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        Paint leftLabel = new Paint();
        this.leftLabelPaint = leftLabel;
        leftLabel.setAntiAlias(true);
        this.leftLabelPaint.setColor(Color.parseColor("#4E5B66"));
        // scaledDensity follows the user's font scale, so this is 8sp plus 0.5px.
        this.leftLabelPaint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 8.0f + 0.5f);
        this.leftLabelPaint.setTextAlign(Paint.Align.LEFT);
        Typeface font = ResourcesCompat.getFont(context, R.font.pjs_600);
        this.leftLabelPaint.setTypeface(font);
        Paint label = new Paint();
        this.labelPaint = label;
        label.setAntiAlias(true);
        this.labelPaint.setColor(Color.parseColor("#4E5B66"));
        this.labelPaint.setTextSize(context.getResources().getDisplayMetrics().scaledDensity * 8.0f + 0.5f);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTypeface(font);
        Paint highlight = new Paint();
        this.highlightPaint = highlight;
        highlight.setAntiAlias(true);
        this.highlightPaint.setStyle(Paint.Style.FILL);
        Paint grid = new Paint();
        this.gridPaint = grid;
        grid.setAntiAlias(true);
        this.gridPaint.setColor(Color.parseColor("#E5E5E5"));
        this.gridPaint.setStyle(Paint.Style.STROKE);
        this.gridPaint.setStrokeWidth(dipToPx(context, 0.5f));
        Paint avgLine = new Paint();
        this.avgLinePaint = avgLine;
        avgLine.setAntiAlias(true);
        this.avgLinePaint.setColor(Color.parseColor("#1D58F0"));
        this.avgLinePaint.setStyle(Paint.Style.STROKE);
        this.avgLinePaint.setStrokeCap(Paint.Cap.ROUND);
        // Dash pattern of 10px on and 10px off, in raw pixels rather than dp.
        float[] dashIntervals = {10.0f, 10.0f};
        this.avgLinePaint.setPathEffect(new DashPathEffect(dashIntervals, 0.0f));
        this.avgLinePaint.setStrokeWidth(dipToPx(context, 1.0f));
        Paint trend = new Paint();
        this.trendPaint = trend;
        trend.setAntiAlias(true);
        this.trendPaint.setColor(Color.parseColor("#35D56F"));
        this.trendPaint.setStyle(Paint.Style.STROKE);
        // dipToPx adds 0.5, so these zero-dp insets are 0.5px each, and onDraw's width formulas
        // include them.
        this.horizontalInset = dipToPx(context, 0.0f);
        this.chartRect = new RectF();
        this.paddingLeft = dipToPx(context, 13.0f);
        this.paddingRight = dipToPx(context, 40.0f);
        this.paddingTop = dipToPx(context, 10.0f);
        this.paddingBottom = dipToPx(context, 24.0f);
        this.verticalInset = dipToPx(context, 0.0f);
        this.barGap = dipToPx(context, 2.0f);
        this.barRect = new RectF();
        new RectF();
        this.bounds = new Rect();
        this.avgPath = new Path();
    }

    // Average over the entries that have a positive usage time.
    private void getAverageValue() {
        List<AppUsageEntity> list = this.usageList;
        if (list != null && list.size() > 0) {
            long total = 0;
            int count = 0;
            for (int index = 0; index < this.usageList.size(); index++) {
                long usageTime = this.usageList.get(index).getUsageTime();
                if (usageTime > 0) {
                    total += usageTime;
                    count++;
                }
            }
            if (count <= 0) {
                this.averageValue = 0;
            } else {
                // Integer division truncates: usages 100, 0 and 251 give 351 / 2 = 175 seconds,
                // and the zero entry counts toward neither the total nor the count.
                this.averageValue = total / ((long) count);
            }
        } else {
            this.averageValue = 0;
        }
    }

    // Rounds the largest usage up to an even number of hours or minutes, capped at 1800 seconds.
    private void getMaxValue() {
        List<AppUsageEntity> list = this.usageList;
        if (list != null && list.size() > 0) {
            this.maxUsage = 0;
            for (int i = 0; i < this.usageList.size(); i++) {
                long usageTime = this.usageList.get(i).getUsageTime();
                if (this.maxUsage < usageTime) {
                    this.maxUsage = usageTime;
                }
            }
            // The result is always an even number of minutes, so maxUsage / gridCount is whole
            // minutes and the middle label is exact. For example, 7 min (420s) becomes 480s,
            // labelled 0m/4m/8m, and 8 min becomes 600s (0m/5m/10m). Any maximum under 120s gives
            // 120s. A null or empty list leaves maxUsage unchanged.
            long max = this.maxUsage;
            long minutes = max / 60;
            long hours = (max / 60) / 60;
            // Any maximum of an hour or more ends at 1800 after the cap below; for example, 1h30m
            // (5400s) gives 7200, then 1800. In the minute branch, 29 min gives exactly 1800,
            // while 30 min gives 1920 and is then capped.
            if (hours > 0) {
                if (hours > 2) {
                    long nextHours = hours + 1;
                    if (nextHours % 2 == 0) {
                        this.maxUsage = (nextHours * 60) * 60;
                    } else {
                        this.maxUsage = ((hours + 2) * 60) * 60;
                    }
                } else {
                    this.maxUsage = 7200;
                }
            } else if (minutes >= 2) {
                long nextMinutes = 1 + minutes;
                if (nextMinutes % 2 == 0) {
                    this.maxUsage = nextMinutes * 60;
                } else {
                    this.maxUsage = (minutes + 2) * 60;
                }
            } else {
                // This covers all-zero data too, and the scale then reads 0m, 1m and 2m.
                this.maxUsage = 120;
            }
            if (this.maxUsage > 1800) {
                this.maxUsage = 1800;
            }
        }
    }

    /**
     * Placeholder drawing that onDraw uses in empty state. It draws the same time labels as the
     * normal path, then every bar in the pale colour from its raw usage time, with no usageCap
     * limit and no average line. It relies on barWidth, barGap, chartLeft and usageScale already
     * being computed by onDraw in the same pass.
     */
    public final void drawBarsAndLabels(Canvas canvas) {
        for (int i = 0; i < this.barCount; i++) {
            int count = this.barCount;
            int lastIndex = count - 1;
            // Labels indices 0, 8, 16, 24, 32 and 40, which are hours 0, 4, 8, 12, 16 and 20.
            if (i == 0 || (i % 8 == 0 && i != lastIndex)) {
                float measureText = this.labelPaint.measureText("0");
                float left = this.chartLeft;
                float width = this.barWidth;
                float gap = this.barGap;
                int hour = (int) (((float) i) * 0.5f);
                String timeLabel = TextAppender.append(new StringBuilder(), hour, ":00");
                if (i == 0) {
                    timeLabel = "0:00";
                }
                // For x, the bar centre is shifted left by capSize/2, which with bars about
                // capSize wide lands on the bar's left edge, where the left-aligned text starts.
                // For y, the baseline plus the width of "0" plus 10dp puts the label below the
                // chart.
                canvas.drawText(timeLabel, ((((width + gap) * ((float) i)) + left) + (width / 2.0f)) - (this.capSize / 2.0f), (this.viewHeight - this.paddingBottom) + measureText + dipToPx(this.context, 10.0f), this.leftLabelPaint);
            }
        }
        List<AppUsageEntity> list = this.usageList;
        if (list != null && list.size() > 0) {
            for (int index = 0; index < this.usageList.size(); index++) {
                long usageTime = this.usageList.get(index).getUsageTime();
                float left = this.chartLeft;
                float barLeft = left + ((this.barWidth + this.barGap) * ((float) index));
                float barTop = (this.viewHeight - this.paddingBottom) - (this.usageScale * ((float) usageTime));
                float width = this.barWidth;
                float gap = this.barGap;
                float barRight = left + (width * ((float) (index + 1))) + (gap * ((float) index));
                float barBottom = this.chartHeight + this.paddingTop;
                RectF rectF = this.barRect;
                dipToPx(getContext(), 2.0f);
                float height = this.viewHeight;
                float bottom = height - this.paddingBottom;
                float cap = this.capSize;
                float maxTop = bottom - (cap / 2.0f);
                // Clamping the top to capSize/2 above the baseline, with the bottom set capSize/2
                // below chartHeight + paddingTop (the baseline after an exact measure), gives
                // every bar, even one at zero usage, a height of at least capSize, so empty slots
                // draw as rounded stubs.
                if (barTop > maxTop) {
                    barTop = maxTop;
                }
                rectF.set(barLeft, barTop, barRight, (cap / 2.0f) + barBottom);
                this.barPaint.setColor(Color.parseColor("#D0E6FF"));
                canvas.drawRoundRect(this.barRect, 4.0f, 4.0f, this.barPaint);
            }
        }
    }

    /**
     * Formats a scale value in seconds as whole hours once it reaches an hour, else as whole
     * minutes, truncating: 5400 gives "1h", 900 gives "15m" and 59 gives "0m". Zero or negative
     * input returns "0h" or "0m", depending on whether maxUsage is at least 7200.
     */
    public final String formatUsage(long seconds) {
        if (seconds > 0) {
            long minutes = seconds / 60;
            long hours = minutes / 60;
            if (hours > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(hours);
                sb.append("h");
                return sb.toString();
            }
            StringBuilder minuteBuilder = new StringBuilder();
            minuteBuilder.append(minutes);
            minuteBuilder.append("m");
            return minuteBuilder.toString();
        }
        return this.maxUsage >= 7200 ? "0h" : "0m";
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // All geometry is recomputed on each draw from chartWidth and chartHeight, which onMeasure
        // sets only under exact specs.
        this.gridStep = this.chartHeight / ((float) this.gridCount);
        // The gap is the width left after 48 capSize-wide bars, spread over 47 gaps; with both
        // insets at 0.5px, barWidth then works out to capSize minus 1/48px. For example,
        // chartWidth 1000 and capSize 12.5 give gap = (999 - 600) / 47 ≈ 8.49 and barWidth ≈
        // 12.48.
        this.barGap = ((this.chartWidth - (this.horizontalInset * 2.0f)) - (this.capSize * ((float) this.barCount))) / ((float) (this.barCount - 1));
        this.barWidth = (((this.chartWidth - (this.horizontalInset * 2.0f)) - (this.verticalInset * 2.0f)) - (this.barGap * ((float) (this.barCount - 1)))) / ((float) this.barCount);
        this.usageScale = (((this.gridStep * ((float) this.gridCount)) / 1.0f) / ((float) this.maxUsage)) * 1.0f;
        // chartLeft is paddingLeft plus both 0.5px insets.
        this.chartLeft = this.paddingLeft + this.horizontalInset + this.verticalInset;
        this.chartRect.set(this.paddingLeft, this.paddingTop, this.viewWidth - this.paddingRight, this.viewHeight - this.paddingBottom);
        if (this.emptyState) {
            float baseline = this.viewHeight - this.paddingBottom;
            for (int i = 0; i < this.gridCount + 1; i++) {
                float lineY = baseline - (this.gridStep * ((float) i));
                // Label values step by maxUsage/2 in whole seconds: a maximum of 1800 gives 0, 900
                // and 1800, shown as 0m, 15m and 30m.
                String formatUsage = formatUsage((this.maxUsage / ((long) this.gridCount)) * ((long) i));
                this.labelPaint.getTextBounds(formatUsage, 0, formatUsage.length(), this.bounds);
                float textOffset = this.bounds.height() / 2.0f;
                // The top label drops by its full height to sit under the top gridline, the middle
                // one is centred on its line, and the bottom one drops by capSize/2 to line up
                // with the bar bottoms.
                if (i == this.gridCount) {
                    textOffset = (float) this.bounds.height();
                } else if (i == 0) {
                    textOffset = this.capSize / 2.0f;
                }
                this.labelPaint.setColor(Color.parseColor("#4E5B66"));
                // x is the middle of the right padding column, and labelPaint is centre-aligned.
                canvas.drawText(formatUsage, this.viewWidth - (this.paddingRight / 2.0f), lineY + textOffset, this.labelPaint);
            }
            drawBarsAndLabels(canvas);
            return;
        }
        float baseline = this.viewHeight - this.paddingBottom;
        float step = this.gridStep;
        float cap = this.capSize;
        // Ranges in which the "Avg" label takes the place of a grid label or is drawn beside the line.
        this.avgRangeTop = (baseline - (step * 2.0f)) + (cap / 2.0f) + 30.0f;
        this.avgRangeBottom = baseline + (cap / 2.0f) + -30.0f;
        float midLine = baseline - step;
        // With baseline 400, gridStep 150 and capSize 12.5, avgRangeTop is 136.25 and
        // avgRangeBottom is 376.25, keeping the label 30px clear of the top and bottom scale
        // labels. The middle band runs from avgLabelMin 226.25 to avgLabelMax 286.25.
        this.avgLabelMin = (cap / 2.0f) + midLine + -30.0f;
        this.avgLabelMax = (cap / 2.0f) + midLine + 30.0f;
        float bottom = this.viewHeight - this.paddingBottom;
        float scale = this.usageScale;
        // The average's y position, the same y as the dashed line drawn later.
        this.avgY = bottom - (((float) this.averageValue) * scale);
        for (int i = 0; i < this.gridCount + 1; i++) {
            float lineY = baseline - (this.gridStep * ((float) i));
            String label = formatUsage((this.maxUsage / ((long) this.gridCount)) * ((long) i));
            this.labelPaint.getTextBounds(label, 0, label.length(), this.bounds);
            float textOffset = this.bounds.height() / 2.0f;
            if (i == this.gridCount) {
                textOffset = (float) this.bounds.height();
            } else if (i == 0) {
                textOffset = this.capSize / 2.0f;
            }
            // The middle label (i == 1) is the only one the average can replace, and only when the
            // average is positive and avgY lies in the middle band.
            if (this.averageValue <= 0 || i != 1) {
                this.labelPaint.setColor(Color.parseColor("#4E5B66"));
                canvas.drawText(label, this.viewWidth - (this.paddingRight / 2.0f), lineY + textOffset, this.labelPaint);
            } else {
                float avg = this.avgY;
                boolean nearMiddle = avg >= this.avgLabelMin && avg <= this.avgLabelMax;
                if (nearMiddle) {
                    this.labelPaint.setColor(Color.parseColor("#497CFF"));
                    canvas.drawText("Avg", this.viewWidth - (this.paddingRight / 2.0f), lineY + textOffset, this.labelPaint);
                } else {
                    this.labelPaint.setColor(Color.parseColor("#4E5B66"));
                    canvas.drawText(label, this.viewWidth - (this.paddingRight / 2.0f), lineY + textOffset, this.labelPaint);
                }
                this.highlightPaint.setColor(-16711681);
            }
        }
        for (int i = 0; i < this.barCount; i++) {
            int count = this.barCount;
            int lastIndex = count - 1;
            if (i == 0 || (i % 8 == 0 && i != lastIndex)) {
                float measureText = this.labelPaint.measureText("0");
                float left = this.chartLeft;
                float width = this.barWidth;
                float gap = this.barGap;
                int hour = (int) (((float) i) * 0.5f);
                String timeLabel = TextAppender.append(new StringBuilder(), hour, ":00");
                if (i == 0) {
                    timeLabel = "0:00";
                }
                canvas.drawText(timeLabel, ((((width + gap) * ((float) i)) + left) + (width / 2.0f)) - (this.capSize / 2.0f), (this.viewHeight - this.paddingBottom) + measureText + dipToPx(this.context, 10.0f), this.leftLabelPaint);
            }
        }
        List<AppUsageEntity> list = this.usageList;
        if (list != null && list.size() > 0) {
            for (int index = 0; index < this.usageList.size(); index++) {
                float value;
                // Each bar's value is its usage time limited to usageCap.
                if (this.usageCap <= this.usageList.get(index).getUsageTime()) {
                    value = this.usageCap;
                } else {
                    value = (float) this.usageList.get(index).getUsageTime();
                }
                float left = this.chartLeft;
                float barLeft = left + ((this.barWidth + this.barGap) * ((float) index));
                float barTop = (this.viewHeight - this.paddingBottom) - (this.usageScale * value);
                float width = this.barWidth;
                float gap = this.barGap;
                float barRight = left + (width * ((float) (index + 1))) + (gap * ((float) index));
                float barBottom = this.chartHeight + this.paddingTop;
                RectF rectF = this.barRect;
                dipToPx(getContext(), 2.0f);
                float height = this.viewHeight;
                float chartBottom = height - this.paddingBottom;
                float barCap = this.capSize;
                float maxTop = chartBottom - (barCap / 2.0f);
                if (barTop > maxTop) {
                    barTop = maxTop;
                }
                rectF.set(barLeft, barTop, barRight, barBottom + (barCap / 2.0f));
                // Because value is limited by usageCap, a bar turns blue only when both its usage
                // and usageCap are positive.
                if (value > 0.0f) {
                    this.barPaint.setColor(Color.parseColor("#497CFF"));
                } else {
                    this.barPaint.setColor(Color.parseColor("#D0E6FF"));
                }
                canvas.drawRoundRect(this.barRect, 4.0f, 4.0f, this.barPaint);
            }
        }
        long average = this.averageValue;
        // Only a positive average gets the dashed line, drawn from paddingLeft to viewWidth -
        // paddingRight.
        if (average > 0) {
            float lineY = (this.viewHeight - this.paddingBottom) - (this.usageScale * ((float) average));
            this.avgPath.reset();
            this.avgPath.moveTo(this.paddingLeft, lineY);
            this.avgPath.lineTo(this.viewWidth - this.paddingRight, lineY);
            canvas.drawPath(this.avgPath, this.avgLinePaint);
            this.labelPaint.getTextBounds("Avg", 0, 3, this.bounds);
            this.bounds.height();
            float avg = this.avgY;
            boolean nearMiddle = avg >= this.avgLabelMin && avg <= this.avgLabelMax;
            // In the middle band, the grid loop already drew "Avg" in place of the middle label,
            // so it is not drawn again. Otherwise it appears beside the line only between
            // avgRangeTop and avgRangeBottom, at the line's own y with no text offset.
            if (!nearMiddle) {
                boolean inRange = false;
                float avgValue = this.avgY;
                if (avgValue >= this.avgRangeTop && avgValue <= this.avgRangeBottom) {
                    inRange = true;
                }
                if (inRange) {
                    this.labelPaint.setColor(Color.parseColor("#497CFF"));
                    canvas.drawText("Avg", this.viewWidth - (this.paddingRight / 2.0f), lineY, this.labelPaint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Under AT_MOST or UNSPECIFIED the earlier sizes stay
        // (0 before the first exact pass), yet the raw spec sizes are still reported as the
        // measured size.
        if (mode == MeasureSpec.EXACTLY) {
            this.viewWidth = (float) size;
            // onDraw derives all bar and scale geometry from chartWidth and chartHeight, both net
            // of the constructor's dp paddings.
            this.chartWidth = (this.viewWidth - this.paddingLeft) - this.paddingRight;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            this.viewHeight = (float) heightSize;
            this.chartHeight = (this.viewHeight - this.paddingTop) - this.paddingBottom;
        }
        setMeasuredDimension(size, heightSize);
    }

    /**
     * Stores the caller's list itself. A null or empty list switches to empty state with 48 fresh
     * entries and redraws at once, without recomputing maxUsage or the average, so the scale keeps
     * its previous maximum. Otherwise the scale and average are recomputed, and a one-second
     * ValueAnimator from 0 to maxUsage starts with a DayReportUpdateListener that holds this view;
     * this path calls no invalidate itself.
     */
    public void setDatas(List<AppUsageEntity> list) {
        this.usageList = list;
        this.emptyState = false;
        if (list == null || list.size() <= 0) {
            this.emptyState = true;
            this.usageList = new ArrayList<>();
            for (int i = 0; i < this.barCount; i++) {
                this.usageList.add(new AppUsageEntity());
            }
            invalidate();
        } else {
            getMaxValue();
            getAverageValue();
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0f, (float) this.maxUsage});
            animator.setDuration(1000);
            animator.addUpdateListener(new DayReportUpdateListener(this));
            animator.start();
        }
    }

    /**
     * Swaps in the list and recomputes only maxUsage before redrawing; emptyState and averageValue
     * keep their earlier values, and no animation runs. A null or empty list leaves maxUsage
     * unchanged and draws no bars.
     */
    public void setSourceList(List<AppUsageEntity> list) {
        this.usageList = list;
        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.HOUR_OF_DAY);
        getMaxValue();
        invalidate();
    }

    /**
     * Ignores type and only requests a redraw.
     */
    public void setType(int type) {
        invalidate();
    }

    /**
     * Adds 0.5 but returns an untruncated float, so even 0dp yields 0.5px, and 4dp at density 3
     * gives 12.5px.
     */
    public static float dipToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density + 0.5f;
    }
}
