/*
 * Holds one paged reply: an int status code, an untyped message and a ContentBean with page
 * number, page size, total count and the list of ResultListBean rows for the page. Every class
 * here is a plain mutable holder whose getters return the stored field itself, so a caller that
 * changes the list from getResultList changes the bean's own list. The whole tree implements
 * Serializable, so it can go through Java serialization as long as each value it holds at run time
 * is serializable too.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 意向用户
 */
public class IntentionData implements Serializable {

    /**
     * Left unset it reads 0, so a code of 0 cannot be told apart from a reply that never set one.
     */
    private int code;
    private ContentBean content;
    /**
     * Typed as Object, so any value fits and callers must check its type before casting; if the
     * value held here is not Serializable, writing the bean with Java serialization throws
     * NotSerializableException.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * With no serialVersionUID declared, Java derives one from the class shape, so adding,
     * removing or retyping a field here or in the row class makes data serialized before the
     * change fail to read with InvalidClassException.
     */
    public static class ContentBean implements Serializable {

        /**
         * pageNum, pageSize and total default to 0 and are not checked against resultList's size;
         * a pageSize left at 0 and used as a divisor throws ArithmeticException.
         */
        private int pageNum;
        private int pageSize;
        /**
         * Null until setResultList is called; the reference is stored and returned without a copy,
         * so the bean and its callers share one list.
         */
        private List<ResultListBean> resultList;
        private int total;

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public int getTotal() {
            return total;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Serializable, so a ContentBean whose resultList holds entries can be written with Java
         * serialization.
         */
        public static class ResultListBean implements Serializable {

            /**
             * Dates and times are kept as raw text and never parsed here, so their format is
             * whatever the setter was given.
             */
            private String appointmentDateStr;
            private int appointmentId;
            private String claimRemark;
            private String claimResourceName;
            private String claimTime;
            private int customerLevel;
            private int id;
            /**
             * isComplaint is text rather than a boolean, and organizationId is a String while
             * patientId and appointmentId are ints, so the String ids must be compared with
             * equals.
             */
            private String isComplaint;
            private String organizationId;
            private String organizationName;
            private int patientId;
            private String patientName;

            public String getAppointmentDateStr() {
                return appointmentDateStr;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public String getClaimRemark() {
                return claimRemark;
            }

            public String getClaimResourceName() {
                return claimResourceName;
            }

            public String getClaimTime() {
                return claimTime;
            }

            public int getCustomerLevel() {
                return customerLevel;
            }

            public int getId() {
                return id;
            }

            public String getIsComplaint() {
                return isComplaint;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setAppointmentDateStr(String appointmentDateStr) {
                this.appointmentDateStr = appointmentDateStr;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setClaimRemark(String claimRemark) {
                this.claimRemark = claimRemark;
            }

            public void setClaimResourceName(String claimResourceName) {
                this.claimResourceName = claimResourceName;
            }

            public void setClaimTime(String claimTime) {
                this.claimTime = claimTime;
            }

            public void setCustomerLevel(int customerLevel) {
                this.customerLevel = customerLevel;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsComplaint(String isComplaint) {
                this.isComplaint = isComplaint;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }
        }
    }
}
