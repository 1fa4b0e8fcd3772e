/*
 * Has the same shape as ClendarMonthData: an integer code, a message string and a list of
 * date-and-freeTime entries, with plain getters and setters only. content stays null until set.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ClendarSuccessData implements Serializable {

    private int code;
    private String msg;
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

    /**
     * The list reference is stored as given, not copied, so later changes to it are visible
     * through getContent.
     */
    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * This ContentBean is a different type from ClendarMonthData.ContentBean despite having
     * identical fields. A list of one cannot be assigned to the other, and entries must be copied
     * field by field.
     */
    public static class ContentBean implements Serializable {

        private String calendarDate;
        private int freeTime;

        public String getCalendarDate() {
            return calendarDate;
        }

        public int getFreeTime() {
            return freeTime;
        }

        public void setCalendarDate(String calendarDate) {
            this.calendarDate = calendarDate;
        }

        public void setFreeTime(int freeTime) {
            this.freeTime = freeTime;
        }
    }
}
