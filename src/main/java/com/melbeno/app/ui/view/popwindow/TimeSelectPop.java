/*
 * Opens a month calendar in a bottom sheet, scrolled to the given date if one is passed, with
 * arrow buttons that page months. Both the constructor and the month-change callback set the
 * header. A tap on a day compares it with today as yyyyMMdd strings. An earlier day shows a toast
 * and leaves the sheet open; today or a later day goes to selectAll as yyyy-MM-dd and closes the
 * sheet.
 */
package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.melbeno.app.databinding.TimeSelectPopBinding;
import com.melbeno.app.utils.ToastUtil;

import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom-sheet month calendar for an appointment's begin date. Tapping today or a later day reports
 * it as yyyy-MM-dd through selectAll and closes the sheet; a past day is refused with a toast.
 */
public class TimeSelectPop extends BasePopupWindow implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {
    private final TimeSelectPopBinding binding;
    private selectAll selectAll;

    public interface selectAll {
        void selectAll(String date);
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * @param date the date (yyyy-MM-dd) to open on, or null for today
     */
    public TimeSelectPop(Activity activity, String date) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        binding = TimeSelectPopBinding.inflate(LayoutInflater.from(activity));
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.cutMonthLeft.setOnClickListener(v -> binding.calendarView.scrollToPre());
        binding.cutMonthRight.setOnClickListener(v -> binding.calendarView.scrollToNext());
        binding.selectClose.setOnClickListener(v -> dismiss());
        // A non-empty date is split on dashes. Anything other than exactly three parts opens on
        // the current month, and all three parts must be numbers for parseInt to accept them.
        String[] parts = TextUtils.isEmpty(date) ? new String[0] : date.split("-");
        if (parts.length == 3) {
            binding.calendarView.scrollToCalendar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2]));
            // Fills the header for the opening month; later months update it through the
            // month-change callback.
            onMonthChange(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } else {
            java.util.Calendar now = java.util.Calendar.getInstance();
            // java.util.Calendar counts months from zero, hence the + 1 to match the header's
            // 1-based month.
            onMonthChange(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
        }
        setContentView(binding.getRoot());
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Year, then the month padded to two digits, so month 3 shows as 03.
        binding.yearMonthTv.setText(String.format(Locale.CHINA, "%d年%02d月", year, month));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only taps count, so a selection made in code, such as scrolling to the opening date,
        // neither reports nor closes.
        if (!isClick) {
            return;
        }
        // Both are yyyyMMdd digits, so string order is date order; today may be chosen.
        java.util.Calendar now = java.util.Calendar.getInstance();
        String today = String.format(Locale.CHINA, "%d%02d%02d", now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        String picked = String.format(Locale.CHINA, "%d%02d%02d", calendar.getYear(), calendar.getMonth(),
                calendar.getDay());
        // Only a strictly earlier day is refused, and the early return skips both selectAll and
        // dismiss, so the sheet stays open for another tap.
        if (today.compareTo(picked) > 0) {
            ToastUtil.showGlobalToast("过期时间不可选择");
            return;
        }
        if (selectAll != null) {
            selectAll.selectAll(String.format(Locale.CHINA, "%d-%02d-%02d", calendar.getYear(),
                    calendar.getMonth(), calendar.getDay()));
        }
        dismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }
}
