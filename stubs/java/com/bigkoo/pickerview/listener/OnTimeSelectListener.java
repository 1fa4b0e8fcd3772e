// Stand-in for Android-PickerView 4.1.8 (com.contrarywind:Android-PickerView), which no registry
// serves: receives the time confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
