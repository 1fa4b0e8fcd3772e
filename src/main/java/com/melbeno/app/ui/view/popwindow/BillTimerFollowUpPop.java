package com.melbeno.app.ui.view.popwindow;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * The follow-up start date: a BillTimerPop that always closes on confirm and can dim the screen
 * behind it while it is open.
 */
public class BillTimerFollowUpPop extends BillTimerPop {
    public interface OnDateSelectedListener {
        void selectTime(String date);
    }

    public BillTimerFollowUpPop(Activity activity) {
        super(activity);
    }

    public void setSelectTimeListener(OnDateSelectedListener listener) {
        // The wrapper always returns true, so confirming always closes this sheet.
        setSelectTimeListener(date -> {
            listener.selectTime(date);
            return true;
        });
    }

    /**
     * Dims the screen behind the sheet to the given alpha (1 is clear) until the sheet closes.
     */
    public void darkenBackground(float alpha) {
        Window window = getContext().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    @Override
    public void onDismiss() {
        // Full alpha is restored before closing. Otherwise the screen would stay dim after the
        // sheet is gone.
        darkenBackground(1f);
        super.onDismiss();
    }
}
