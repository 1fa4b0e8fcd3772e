/*
 * Holds a per-doctor statistics reply: a numeric code, a message and a list of ContentBean
 * entries, each with one doctor's name and paired counts for two periods marked by the tod and yes
 * prefixes. Both classes only store and return values through plain getters and setters with no
 * checks or derived fields, so any validation or arithmetic is left to the caller.
 */
package com.melbeno.app.moudle.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * 医生流水信息
 */
public class DoctorStatisticsData implements Serializable {

    /**
     * Stays 0 until setCode is called, so a bean that was never filled cannot be told apart from
     * one whose code really is 0.
     */
    private int code;
    private String msg;
    /**
     * Null until set; getContent hands back this same list rather than a copy, so a caller that
     * adds or removes entries changes the bean itself.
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
     * Static, so entries can be built without an outer DoctorStatisticsData instance; it must stay
     * Serializable because every element of content is written out along with the outer object.
     */
    public static class ContentBean implements Serializable {

        private String doctorName;
        private int todAppointment;
        private int todDesignation;
        private int todEffectiveFirstVisit;
        private int todFirstVisit;
        private int todOtherVisit;
        /**
         * The running-water amounts are kept as text, not numbers, so totals or comparisons need
         * parsing first, and null here means the value was never set.
         */
        private String todRunningWater;
        /**
         * The yes group mirrors the tod group except for the first-visit count, which only the tod
         * group has.
         */
        private int yesAppointment;
        private int yesDesignation;
        private int yesEffectiveFirstVisit;
        private int yesOtherVisit;
        private String yesRunningWater;

        public String getDoctorName() {
            return doctorName;
        }

        public int getTodAppointment() {
            return todAppointment;
        }

        public int getTodDesignation() {
            return todDesignation;
        }

        public int getTodEffectiveFirstVisit() {
            return todEffectiveFirstVisit;
        }

        public int getTodFirstVisit() {
            return todFirstVisit;
        }

        public int getTodOtherVisit() {
            return todOtherVisit;
        }

        public String getTodRunningWater() {
            return todRunningWater;
        }

        public int getYesAppointment() {
            return yesAppointment;
        }

        public int getYesDesignation() {
            return yesDesignation;
        }

        public int getYesEffectiveFirstVisit() {
            return yesEffectiveFirstVisit;
        }

        public int getYesOtherVisit() {
            return yesOtherVisit;
        }

        public String getYesRunningWater() {
            return yesRunningWater;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setTodAppointment(int todAppointment) {
            this.todAppointment = todAppointment;
        }

        public void setTodDesignation(int todDesignation) {
            this.todDesignation = todDesignation;
        }

        public void setTodEffectiveFirstVisit(int todEffectiveFirstVisit) {
            this.todEffectiveFirstVisit = todEffectiveFirstVisit;
        }

        public void setTodFirstVisit(int todFirstVisit) {
            this.todFirstVisit = todFirstVisit;
        }

        public void setTodOtherVisit(int todOtherVisit) {
            this.todOtherVisit = todOtherVisit;
        }

        public void setTodRunningWater(String todRunningWater) {
            this.todRunningWater = todRunningWater;
        }

        public void setYesAppointment(int yesAppointment) {
            this.yesAppointment = yesAppointment;
        }

        public void setYesDesignation(int yesDesignation) {
            this.yesDesignation = yesDesignation;
        }

        public void setYesEffectiveFirstVisit(int yesEffectiveFirstVisit) {
            this.yesEffectiveFirstVisit = yesEffectiveFirstVisit;
        }

        public void setYesOtherVisit(int yesOtherVisit) {
            this.yesOtherVisit = yesOtherVisit;
        }

        public void setYesRunningWater(String yesRunningWater) {
            this.yesRunningWater = yesRunningWater;
        }
    }
}
