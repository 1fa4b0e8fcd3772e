/*
 * Wraps a result: an integer code, a message string and a list of ContentBean entries. Each entry
 * pairs a calendar date string with an integer freeTime. Nothing is computed here, getters return
 * what setters stored, and content is null until set.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class ClendarMonthData implements Serializable {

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

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * The nested class is static so entries can be built without an outer instance. It is
     * Serializable so that the content list can serialize along with the outer object.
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
