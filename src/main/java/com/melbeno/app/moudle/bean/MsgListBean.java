/*
 * Holds a status code, an untyped message and a flat list of ContentBean entries, each giving an
 * organization, a time label, doctor names, a type and several follow-up counts. Unlike the paged
 * beans, content is the list itself, with no page fields around it.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived one and stops data
 * serialized earlier from reading back.
 */
public class MsgListBean implements Serializable {

    private int code;
    private Object msg;
    /**
     * Null until set; the stored list is returned directly, not copied.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        /**
         * The counts are Integer, not int, so an unset count is null rather than 0; unboxing one
         * into an int, as in int n = getTotalNum(), throws NullPointerException when it is null.
         */
        private Integer abandonFollowUpNum;
        /**
         * Kept as text, not a parsed date.
         */
        private String aggregationTime;
        private Integer alreadyFollowUpNum;
        private String doctorNames;
        private String organizationId;
        private String organizationName;
        private Integer totalNum;
        /**
         * A nullable Integer code with no check on its value.
         */
        private Integer type;
        private Integer waitFollowUpNum;

        public Integer getAbandonFollowUpNum() {
            return abandonFollowUpNum;
        }

        public void setAbandonFollowUpNum(Integer abandonFollowUpNum) {
            this.abandonFollowUpNum = abandonFollowUpNum;
        }

        public String getAggregationTime() {
            return aggregationTime;
        }

        public void setAggregationTime(String aggregationTime) {
            this.aggregationTime = aggregationTime;
        }

        public Integer getAlreadyFollowUpNum() {
            return alreadyFollowUpNum;
        }

        public void setAlreadyFollowUpNum(Integer alreadyFollowUpNum) {
            this.alreadyFollowUpNum = alreadyFollowUpNum;
        }

        public String getDoctorNames() {
            return doctorNames;
        }

        public void setDoctorNames(String doctorNames) {
            this.doctorNames = doctorNames;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getWaitFollowUpNum() {
            return waitFollowUpNum;
        }

        public void setWaitFollowUpNum(Integer waitFollowUpNum) {
            this.waitFollowUpNum = waitFollowUpNum;
        }
    }
}
