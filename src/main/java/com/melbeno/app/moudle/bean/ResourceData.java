/*
 * Holds a list of resource entries under an int code and a message; each ContentBean entry pairs
 * chair counts and free time with a working date range and a selection flag. Values pass through
 * setters and getters unchanged, and the nested class is Serializable too, so the list can be
 * serialized along with the outer object.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ResourceData implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set and returned without copying, so the caller shares the same list instance.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * One entry; chairNum and totalChairNum are independent ints, so nothing keeps chairNum at or
     * below totalChairNum.
     */
    public static class ContentBean implements Serializable {

        private int chairNum;
        /**
         * Plain int with no unit or range enforced; 0 when never set.
         */
        private int freeTime;
        /**
         * The accessors isChecked and setChecked expose this as the bean property checked, while
         * the field is named isChecked, so tools that read fields and tools that read accessors
         * see different names.
         */
        private boolean isChecked;
        private int resourceId;
        private String resourceName;
        private String staffStatus;
        private int tenantUserId;
        private int totalChairNum;
        /**
         * Start and end dates stay raw Strings; nothing parses them or checks that start comes
         * before end.
         */
        private String workEndDate;
        private String workStartDate;

        public int getChairNum() {
            return chairNum;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public int getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public int getTenantUserId() {
            return tenantUserId;
        }

        public int getTotalChairNum() {
            return totalChairNum;
        }

        public String getWorkEndDate() {
            return workEndDate;
        }

        public String getWorkStartDate() {
            return workStartDate;
        }

        public void setChairNum(int chairNum) {
            this.chairNum = chairNum;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setResourceId(int resourceId) {
            this.resourceId = resourceId;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public void setTenantUserId(int tenantUserId) {
            this.tenantUserId = tenantUserId;
        }

        public void setTotalChairNum(int totalChairNum) {
            this.totalChairNum = totalChairNum;
        }

        public void setWorkEndDate(String workEndDate) {
            this.workEndDate = workEndDate;
        }

        public void setWorkStartDate(String workStartDate) {
            this.workStartDate = workStartDate;
        }
    }

}
