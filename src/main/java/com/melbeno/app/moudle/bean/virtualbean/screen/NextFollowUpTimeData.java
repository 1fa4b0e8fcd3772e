package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.util.List;

/**
 * The quick choices of the next follow-up date, parsed from NextTimeData.bean(); checked marks the
 * one picked.
 */
public class NextFollowUpTimeData {

    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean {

        /**
         * Kept as text; nothing here parses it into a date.
         */
        private String date;
        private boolean checked;

        public String getDate() {
            return date;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Sets this entry only; nothing here unchecks the others.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
