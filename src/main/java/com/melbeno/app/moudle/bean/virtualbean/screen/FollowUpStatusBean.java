package com.melbeno.app.moudle.bean.virtualbean.screen;

import java.util.List;

/**
 * The follow-up states a record can be given, parsed from FollowUpStatusData.followData(); checked
 * marks the one picked.
 */
public class FollowUpStatusBean {

    /**
     * No setter, so only Gson fills the list; it is null when the parsed text lacks status.
     */
    private List<StatusBean> status;

    public List<StatusBean> getStatus() {
        return status;
    }

    public static class StatusBean {

        private String name;
        private boolean checked;

        public String getName() {
            return name;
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
