package com.melbeno.app.ui.view.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.melbeno.app.R;
import com.melbeno.app.databinding.PopBilltimerBinding;
import com.melbeno.app.utils.ResourceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet with a year / month / day wheel. Confirming hands the date as yyyy-MM-dd to the
 * SelectTimeListener; the sheet closes unless the listener returns false (e.g. a start date after
 * the end date), so the user can pick again.
 */
public class BillTimerPop extends BasePopupWindow {
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final PopBilltimerBinding binding;
    private TimePickerView timePickerView;
    private SelectTimeListener selectTimeListener;
    /**
     * Empty means the wheels open on today.
     */
    private String selectedDate = "";
    private Calendar startDate;
    private Calendar endDate;

    public interface SelectTimeListener {
        /**
         * @return false to keep the sheet open
         */
        boolean selectModel(String date);
    }

    public BillTimerPop(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        binding = PopBilltimerBinding.inflate(LayoutInflater.from(context));
        binding.tvNo.setOnClickListener(v -> dismiss());
        // returnData hands the wheels' date to the picker's OnTimeSelectListener.
        binding.tvOk.setOnClickListener(v -> timePickerView.returnData());
        setContentView(binding.getRoot());
    }

    public SelectTimeListener getSelectTimeListener() {
        return selectTimeListener;
    }

    public void setSelectTimeListener(SelectTimeListener selectTimeListener) {
        this.selectTimeListener = selectTimeListener;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    /**
     * The date (yyyy-MM-dd) the wheels open on; an empty or unreadable one opens on today.
     */
    public void setSelectedDate(String selectedDate) {
        // null is kept as empty, so the value returned by getSelectedDate is never null.
        this.selectedDate = selectedDate == null ? "" : selectedDate;
    }

    /**
     * The range takes effect at the next showPopupWindow. It is used only when both ends are set.
     */
    public void setRangDate(Date startDate, Date endDate) {
        this.startDate = toCalendar(startDate);
        this.endDate = toCalendar(endDate);
    }

    private static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private void onDatePicked(Date date) {
        // The locale is fixed, so the text is always yyyy-MM-dd in ASCII digits whatever the
        // device locale.
        String picked = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).format(date);
        // selectedDate changes only on an accepted pick, so the next showing opens on it. A
        // refused pick leaves the sheet open and the old date in place.
        if (selectTimeListener == null || selectTimeListener.selectModel(picked)) {
            selectedDate = picked;
            dismiss();
        }
    }

    /**
     * Starts from the current time and replaces it only when selectedDate parses.
     */
    private Calendar openingDate() {
        Calendar calendar = Calendar.getInstance();
        if (!selectedDate.isEmpty()) {
            try {
                calendar.setTime(new SimpleDateFormat(DATE_FORMAT, Locale.CHINA).parse(selectedDate));
            } catch (ParseException ignored) {
                // An unreadable date opens on today.
            }
        }
        return calendar;
    }

    @Override
    public void showPopupWindow() {
        // The wheels are built on each showing, so the date and range set before take effect.
        binding.fragmenFragment.removeAllViews();
        Context context = getContext();
        // Only the year, month and day wheels are on. The three hour, minute and second labels are
        // left empty to match.
        TimePickerBuilder builder = new TimePickerBuilder(context, (date, v) -> onDatePicked(date))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(context.getString(R.string.account_bill_time_years),
                        context.getString(R.string.account_bill_time_month),
                        context.getString(R.string.account_bill_time_day), "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDecorView(binding.fragmenFragment)
                .setDate(openingDate());
        if (startDate != null && endDate != null) {
            builder.setRangDate(startDate, endDate);
        }
        timePickerView = builder.build();
        // The picker's own bar closes it; the sheet closes with it.
        timePickerView.setOnDismissListener(o -> dismiss());
        // The picker shows inside the sheet's own frame. The sheet is shown last, so the wheels
        // are already built when it appears.
        timePickerView.show(false);
        super.showPopupWindow();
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
