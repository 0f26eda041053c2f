/*
 * Sizes the rows of an app-usage list so that each bar and its time label fit the screen width. It
 * writes the formatted time and pixel widths onto each AppUsageEntity. A first pass measures every
 * row against the first entry and finds the row whose width exceeds the available space the most.
 * A second pass gives every row the full width and scales each label width by usage relative to
 * that row.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;

public class CalculateAppUsageUtil {

    public static void layoutUsageBars(Context context, List<AppUsageEntity> appUsageEntityList) {
        // A null or empty list leaves every entity untouched.
        if (appUsageEntityList == null || appUsageEntityList.isEmpty()) {
            return;
        }

        int screenWidth = DimenUtils.getScreenWidth();
        // The widest any row may be: screen width minus 114dp of fixed margins.
        int maxWidth1 = screenWidth - DimenUtils.dpToPx(114f);

        // The first entry is the reference for the first pass; its usage time is the divisor
        // below, and the order is not checked.
        AppUsageEntity largestUsageApp = appUsageEntityList.get(0);
        String largestUsageTime = CommonUtils.formatDuration(largestUsageApp.getUsageTime());
        Typeface typeface = ResourcesCompat.getFont(context, R.font.pjs_600);
        //添加到item对象中
        largestUsageApp.usageTimeS = largestUsageTime;
        int largestUsageTimeWidth = CommonUtils.measureTextWidth(largestUsageTime, DimenUtils.dpToPx(13f), typeface);

        // The space left for the bar once the first entry's time label and an 8dp gap are removed.
        int maxWidth2 = maxWidth1 - largestUsageTimeWidth - DimenUtils.dpToPx(8f);

        int longestWidth = maxWidth1;
        int toOffsetIndex = 0;
        for (int i = 1; i < appUsageEntityList.size(); i++) {
            AppUsageEntity appUsageEntity = appUsageEntityList.get(i);
            // Calculate the width of the usage time
            String usageTime = CommonUtils.formatDuration(appUsageEntity.getUsageTime());
            int usageTimeWidth = CommonUtils.measureTextWidth(usageTime, DimenUtils.dpToPx(13f), typeface);
            // Label width plus a share of maxWidth2 plus 8dp. For example, 30 of 60 minutes, a
            // 60px label and maxWidth2 of 300px give 60 + 150 + 8dp. A zero reference usage skips
            // the share and avoids dividing by zero.
            int progressWidth = usageTimeWidth + (largestUsageApp.getUsageTime() == 0 ? 0 : (int) ((appUsageEntity.getUsageTime() * 1f * maxWidth2) / (largestUsageApp.getUsageTime()))) + DimenUtils.dpToPx(8f);

            //set base width
            appUsageEntity.progressWidth = progressWidth;
            appUsageEntity.usageTimeS = usageTime;

            // The comparison is strict, so ties keep the earlier row. Because longestWidth starts
            // at maxWidth1, the index stays 0 unless some row overflows the available width.
            if (progressWidth > longestWidth) {
                longestWidth = progressWidth;
                toOffsetIndex = i;
            }
        }

        // This row becomes the scale for the second pass; its label is measured with TimeUtil's
        // formatter.
        AppUsageEntity maxUsageActionEntity = appUsageEntityList.get(toOffsetIndex);
        String maxUsageTimeS = TimeUtil.INSTANCE.s2FormatDuring(maxUsageActionEntity.getUsageTime());
        int maxUsageTimeWidth = CommonUtils.measureTextWidth(maxUsageTimeS, DimenUtils.dpToPx(13f), typeface);

        int newUsageTimeWidth = maxWidth1 - maxUsageTimeWidth - DimenUtils.dpToPx(8f);
        maxUsageActionEntity.progressWidth = maxWidth1;
        maxUsageActionEntity.usageTimeWidth = newUsageTimeWidth;


        for (int i = 0; i < appUsageEntityList.size(); i++) {
            if (i != toOffsetIndex) {
                AppUsageEntity appUsageEntity = appUsageEntityList.get(i);
                appUsageEntity.progressWidth = maxWidth1;
                // Scales by usage against the reference row. For example, 30 of 60 minutes with
                // newUsageTimeWidth 400px gives 200px; a zero reference gives 0.
                appUsageEntity.usageTimeWidth = maxUsageActionEntity.getUsageTime() == 0 ? 0 : (int) ((appUsageEntity.getUsageTime() * 1f * newUsageTimeWidth) / (maxUsageActionEntity.getUsageTime()));

            }
        }
    }
}
