// Stand-in for com.haibin.calendarview.CalendarLayout of com.haibin:calendarview 3.7.x (not
// served): the vertical container that holds a CalendarView and the content below it. The real one
// also lets the month fold into a week by dragging; the app only places views in it.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
