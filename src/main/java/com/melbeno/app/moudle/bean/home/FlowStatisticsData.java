/*
 * Holds a flow statistics reply whose content is one ContentBean rather than a list, combining a
 * month total, a time string, tod and yes visit counts, a yes ranking and two lists of named
 * complaint counts. Every member is a plain stored value with a getter and setter and no logic, so
 * any sums or formatting are left to callers. Each nested class is static and Serializable, so the
 * whole object tree can be serialized together with the outer bean.
 */
package com.melbeno.app.moudle.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * 流水统计
 */
public class FlowStatisticsData implements Serializable {

    private int code;
    /**
     * A single object here, not a list as in the other reply beans; it stays null until setContent
     * is called, so callers should check it before reading any counts.
     */
    private ContentBean content;
    private String msg;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ContentBean implements Serializable {

        /**
         * Amounts are held as strings, so arithmetic needs parsing first, and an unset value reads
         * as null rather than zero.
         */
        private String currentMonthWater;
        /**
         * Stored as text with no parsing here; whatever format it carries is passed through
         * unchanged.
         */
        private String lastHourStr;
        private int todEffectiveFirstVisit;
        private int todFirstVisit;
        private int todOtherVisit;
        private int yesEffectiveFirstVisit;
        private int yesFirstVisit;
        private int yesOtherVisit;
        /**
         * An int, so an unset ranking reads as 0 and cannot be told apart from a real 0.
         */
        private int yesRanking;
        private String yesRunningWater;
        /**
         * Each element pairs a complaint name with its count; the getters return these same list
         * references, so changes made through them alter the bean.
         */
        private List<TodComplaintNumListBean> todComplaintNumList;
        private List<YesComplaintNumListBean> yesComplaintNumList;

        public String getCurrentMonthWater() {
            return currentMonthWater;
        }

        public String getLastHourStr() {
            return lastHourStr;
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

        public int getYesEffectiveFirstVisit() {
            return yesEffectiveFirstVisit;
        }

        public int getYesFirstVisit() {
            return yesFirstVisit;
        }

        public int getYesOtherVisit() {
            return yesOtherVisit;
        }

        public int getYesRanking() {
            return yesRanking;
        }

        public String getYesRunningWater() {
            return yesRunningWater;
        }

        public void setCurrentMonthWater(String currentMonthWater) {
            this.currentMonthWater = currentMonthWater;
        }

        public void setLastHourStr(String lastHourStr) {
            this.lastHourStr = lastHourStr;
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

        public void setYesEffectiveFirstVisit(int yesEffectiveFirstVisit) {
            this.yesEffectiveFirstVisit = yesEffectiveFirstVisit;
        }

        public void setYesFirstVisit(int yesFirstVisit) {
            this.yesFirstVisit = yesFirstVisit;
        }

        public void setYesOtherVisit(int yesOtherVisit) {
            this.yesOtherVisit = yesOtherVisit;
        }

        public void setYesRanking(int yesRanking) {
            this.yesRanking = yesRanking;
        }

        public void setYesRunningWater(String yesRunningWater) {
            this.yesRunningWater = yesRunningWater;
        }

        public List<TodComplaintNumListBean> getTodComplaintNumList() {
            return todComplaintNumList;
        }

        public void setTodComplaintNumList(List<TodComplaintNumListBean> todComplaintNumList) {
            this.todComplaintNumList = todComplaintNumList;
        }

        public List<YesComplaintNumListBean> getYesComplaintNumList() {
            return yesComplaintNumList;
        }

        public void setYesComplaintNumList(List<YesComplaintNumListBean> yesComplaintNumList) {
            this.yesComplaintNumList = yesComplaintNumList;
        }

        /**
         * Has the same two fields as YesComplaintNumListBean but is a separate type, so a list of
         * one cannot be assigned to the other's field without copying each element into the other
         * type.
         */
        public static class TodComplaintNumListBean implements Serializable {

            private String complaintName;
            /**
             * Defaults to 0 when never set.
             */
            private int num;

            public String getComplaintName() {
                return complaintName;
            }

            public int getNum() {
                return num;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }

        /**
         * Same shape as TodComplaintNumListBean; code that reads both lists must handle the two
         * types separately, since they share no common supertype here besides Object and
         * Serializable.
         */
        public static class YesComplaintNumListBean implements Serializable {

            private String complaintName;
            private int num;

            public String getComplaintName() {
                return complaintName;
            }

            public int getNum() {
                return num;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
