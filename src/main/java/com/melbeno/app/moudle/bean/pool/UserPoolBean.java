/*
 * Models the own-pool reply as nested beans. At the top level sit code, msg, the page of customers
 * in content and the filter doctors in data; data sits beside content, not inside it. A screen
 * reaches the rows through getContent().getResultList() and the doctors through getData(). No
 * getter guards against absent JSON, so content, resultList or data come back null when the reply
 * lacks them.
 */
package com.melbeno.app.moudle.bean.pool;

import java.util.List;

/**
 * Reply of customerManage/appFollowUp/findOwnPatientPool: one page of the user's own customers in
 * content, and in data the doctors that the pool can be filtered by. Laid out like CommonPoolData
 * (the organisation pool), but the follow-up state is a number here and a doctor carries the
 * filter's checked mark.
 */
public class UserPoolBean {

    private int code;
    private ContentBean content;
    /**
     * Typed Object, so a null, string or object message is kept as parsed.
     */
    private Object msg;
    /**
     * Null when the reply carries no doctor list. It is read at the top level, next to content,
     * not from inside it.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ContentBean {

        /**
         * Null, not an empty list, when the page has no resultList key.
         */
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One customer of the pool.
         */
        public static class ResultListBean {

            /**
             * Each row carries two separate ints, id and patientId. Both read as 0 when absent, so
             * a 0 cannot be told apart from a missing value.
             */
            private int id;
            private int patientId;
            private String patientName;
            private String resourceName;
            private String organizationName;
            /**
             * Kept as the server's text; nothing here parses it into a date.
             */
            private String createdGmtAt;
            private String followLevel;
            /**
             * followState is a number, while followLevel beside it is a string. This class defines
             * no mapping from the number to a label.
             */
            private int followState;
            private String integrity;
            /**
             * Also an int with no meaning given here; absent reads as 0.
             */
            private int status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPatientId() {
                return patientId;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public String getFollowLevel() {
                return followLevel;
            }

            public void setFollowLevel(String followLevel) {
                this.followLevel = followLevel;
            }

            public int getFollowState() {
                return followState;
            }

            public void setFollowState(int followState) {
                this.followState = followState;
            }

            public String getIntegrity() {
                return integrity;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }

    /**
     * A doctor the pool can be filtered by; checked marks the doctors picked in the filter.
     */
    public static class DataBean {

        /**
         * Boxed, unlike the ints of ResultListBean, so a doctor without an id stays null rather
         * than 0. Unboxing it into an int then throws NullPointerException.
         */
        private Integer resourceId;
        private String resourceName;
        /**
         * Reads false when the JSON has no checked key, so every doctor starts unpicked unless the
         * server says otherwise.
         */
        private boolean checked;

        public Integer getResourceId() {
            return resourceId;
        }

        public void setResourceId(Integer resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
