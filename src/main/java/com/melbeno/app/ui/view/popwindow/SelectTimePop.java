package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbeno.app.databinding.PopSelectTimeBinding;
import com.melbeno.app.ui.adapter.SelectTimePopAdapter;
import com.melbeno.app.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * Bottom sheet of quarter-hour start times ("08:00", "08:15" ...) within the doctor's working
 * hours (UserUtil start hour up to, not including, the end hour). For today the hours already
 * past are left out. Tapping a time reports it through selectAll and closes the sheet.
 */
public class SelectTimePop extends BasePopupWindow {
    private selectAll selectAll;

    public interface selectAll {
        void selectAll(String time);
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * @param date the appointment date (yyyy-MM-dd) the times are for; may be empty
     */
    public SelectTimePop(Activity activity, String date) {
        super(activity);
        setPopupGravity(Gravity.BOTTOM);
        PopSelectTimeBinding binding = PopSelectTimeBinding.inflate(LayoutInflater.from(activity));
        int startHour = UserUtil.INSTANCE.getStartTime(activity);
        int endHour = UserUtil.INSTANCE.getEndTime(activity);
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Only a date equal to today's yyyy-MM-dd text drops past hours. An empty date or one in
        // another format keeps the whole day.
        if (today.equals(date)) {
            // The current hour itself stays. For example, at 10:40 the list starts at 10.
            startHour = Math.max(startHour, Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        }
        ArrayList<String> hours = new ArrayList<>();
        // The end hour is left out. For example, hours 8 to 18 give 8 through 17, ten entries. A
        // start at or after the end gives an empty list.
        for (int hour = startHour; hour < endHour; hour++) {
            hours.add(String.valueOf(hour));
        }
        SelectTimePopAdapter adapter = new SelectTimePopAdapter(activity, hours);
        // A tap closes the sheet even when no listener is set.
        adapter.mySelectAll(time -> {
            if (selectAll != null) {
                selectAll.selectAll(time);
            }
            dismiss();
        });
        binding.timeList.setLayoutManager(new LinearLayoutManager(activity));
        binding.timeList.setAdapter(adapter);
        binding.selectTimeClose.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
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
