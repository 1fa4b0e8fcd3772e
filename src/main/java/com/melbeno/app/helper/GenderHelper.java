package com.melbeno.app.helper;

import android.widget.TextView;

public class GenderHelper {

    private static class InstanceHolder {
        private static final GenderHelper INSTANCE = new GenderHelper();
    }

    public static GenderHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** Sets "男"/"女"/"未知" based on int gender code on a TextView */
    public void setGenderText(TextView textView, int gender) {
        // Codes map as 1 to 男 and 2 to 女. Any other code, including 0 or a negative one, shows 未知.
        if (gender == 1) {
            textView.setText("男");
        } else if (gender == 2) {
            textView.setText("女");
        } else {
            textView.setText("未知");
        }
    }

    /** Returns the gender label string for a long gender code */
    public String genderLabel(long gender) {
        // Same mapping as setGenderText, for long codes.
        return gender == 1 ? "男" : gender == 2 ? "女" : "未知";
    }
}
