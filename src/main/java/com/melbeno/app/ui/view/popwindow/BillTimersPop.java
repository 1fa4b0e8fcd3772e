package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;

/**
 * The home page's date switch: a BillTimerPop that opens on the date shown and always closes on
 * confirm.
 */
public class BillTimersPop extends BillTimerPop {
    public interface OnDateSelectedListener {
        void selectTime(String date);
    }

    public BillTimersPop(Activity activity, String currentDate) {
        super(activity);
        // The wheels open on currentDate. A null, empty or unreadable date opens on today.
        setSelectedDate(currentDate);
    }

    public void setSelectTimeListener(OnDateSelectedListener listener) {
        // The wrapper always returns true, so confirming always closes this sheet.
        setSelectTimeListener(date -> {
            listener.selectTime(date);
            return true;
        });
    }
}
