// Stand-in for Android-PickerView 4.1.8 (com.contrarywind:Android-PickerView), which no registry
// serves: a date/time picker - a bar with cancel and confirm, and one wheel for each shown field
// (year, month, day, hours, minutes, seconds) kept within the range - shown inside its decor view.
// Confirm hands the picked time to the OnTimeSelectListener; both buttons dismiss it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mPickerOptions;
    private final LinearLayout rootView;
    private final WheelView[] wheels = new WheelView[6];
    /** The picked year, month (1-12), day, hours, minutes and seconds. */
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    private OnDismissListener onDismissListener;

    public TimePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        Context context = pickerOptions.context;
        Calendar date = pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance();
        start = pickerOptions.startDate != null ? fields(pickerOptions.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        end = pickerOptions.endDate != null ? fields(pickerOptions.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        System.arraycopy(fields(date), 0, values, 0, 6);

        // Here the picker fills its whole decor view on a white background and takes every touch.
        // The library instead lays it along the bottom edge, over a dimmed backdrop that cancels
        // the picker when tapped.
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        rootView.setBackgroundColor(Color.WHITE);
        rootView.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", pickerOptions.textColorCancel, 17);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(context, "", Color.BLACK, pickerOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", pickerOptions.textColorConfirm, 17);
        submit.setOnClickListener(v -> {
            returnData(v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        rootView.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44));

        LinearLayout timepicker = new LinearLayout(context);
        for (int i = 0; i < 6; i++) {
            int field = i;
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(pickerOptions.textSizeContent);
            wheel.setDividerColor(pickerOptions.dividerColor);
            wheel.setLabel(pickerOptions.labels[i]);
            wheel.setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                values[field] = ((NumericWheelAdapter) wheels[field].getAdapter()).getItem(index);
                refreshWheels();
            });
            wheels[i] = wheel;
            timepicker.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        rootView.addView(timepicker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        refreshWheels();
    }

    private static int[] fields(Calendar calendar) {
        int[] fields = new int[6];
        for (int i = 0; i < 6; i++) {
            fields[i] = calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return fields;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int padding = dp(context, 15);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    /** Keeps each field within the range given the fields before it, and sets the wheels to them. */
    private void refreshWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : i == 1 || i == 2 ? 1 : 0;
            int max = atEnd ? end[i] : maxValue(i);
            if (i == 2) {
                max = Math.min(max, maxValue(2));
            }
            values[i] = Math.max(min, Math.min(max, values[i]));
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            wheels[i].setAdapter(new NumericWheelAdapter(min, max));
            wheels[i].setCurrentItem(values[i] - min);
        }
    }

    private int maxValue(int field) {
        switch (field) {
            case 1:
                return 12;
            case 2:
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1] - 1, 1);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Hands the wheels' time to the OnTimeSelectListener, as the confirm button does. */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View clickView) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }

    public TimePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Adds the picker to its decor view (the activity's content when none was set). */
    public void show(boolean withAnim) {
        // withAnim is ignored, so the view is added at once. The library plays its slide-in
        // animation when withAnim is true.
        if (rootView.getParent() != null) {
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView != null ? mPickerOptions.decorView
                : ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        decorView.addView(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        // The view is removed at once and the listener is told right away. The library first plays
        // its slide-out animation and only removes the view when that animation ends.
        if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }
    }
}
