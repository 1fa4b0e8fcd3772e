// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the row of
// weekday names above the days, from the cv_week_bar layout (its TextViews, Sunday first).
package com.haibin.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekBar extends LinearLayout {

    private static final String WEEKS = "日一二三四五六";

    public WeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cv_week_bar, this, true);
        update();
    }

    void update() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setText(String.valueOf(WEEKS.charAt(i % 7)));
            }
        }
    }
}
