/*
 * Holds a paged list of records inside a code/content/message wrapper: RemindData holds one
 * ContentBean, which carries paging numbers and a list of ResultListBean rows. The classes only
 * store and return values through plain getters and setters, with no checks, so every field keeps
 * its Java default (0 for int, null for references) until a setter runs. All three levels
 * implement Serializable so the whole tree can be written with Java serialization, which only
 * succeeds if the values in the Object-typed fields and the list are serializable too.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No field depends on another: code, content, data and msg are set independently, so a non-null
 * content says nothing about the value of code.
 */
public class RemindData implements Serializable {

    /**
     * Stays 0 until setCode runs, so an unset code and a received 0 look the same.
     */
    private int code;
    private ContentBean content;
    /**
     * Typed as Object, so it holds whatever value was assigned, including null, and callers must
     * check its runtime type before casting; for serialization it must itself be Serializable.
     */
    private Object data;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns the stored reference itself, so changes made through it alter this object's state.
     */
    public ContentBean getContent() {
        return content;
    }

    public Object getData() {
        return data;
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

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page wrapper: pageSize and total are plain ints, current is untyped, and resultList holds
     * the rows.
     */
    public static class ContentBean implements Serializable {

        /**
         * current is Object, unlike the int paging fields, so its value can be any type or null;
         * read it with an instanceof check rather than a direct cast.
         */
        private Object current;
        private int pageSize;
        /**
         * Defaults to 0 when never set; nothing here compares total with resultList.size(), so the
         * two can disagree.
         */
        private int total;
        /**
         * Null until set; callers iterating it should handle both null and an empty list, which
         * are different states here.
         */
        private List<ResultListBean> resultList;

        public Object getCurrent() {
            return current;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the list itself, not a copy, so adding or removing rows through it changes this
         * bean.
         */
        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setCurrent(Object current) {
            this.current = current;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One row of the list; it mixes int ids (createUserId, eventId, patientId, taskId), String
         * ids (executorUserId, organizationId, tenantId) and Object ids (id, updateUserId), so
         * comparing ids across fields needs the matching type.
         */
        public static class ResultListBean implements Serializable {

            private String content;
            private int createUserId;
            private int eventId;
            private String executorUserId;
            private String executorUserName;
            /**
             * Object rather than a number, so compare it with equals on the held value, not with
             * ==.
             */
            private Object id;
            /**
             * implementTaskDate and recommendedTime are kept as raw Strings; no parsing or format
             * check happens in this class.
             */
            private String implementTaskDate;
            private String organizationId;
            private String organizationName;
            /**
             * Untyped nested value whose structure is not defined here; it is stored and returned
             * unchanged.
             */
            private Object patientFollowUpEntity;
            private int patientId;
            private String patientName;
            private String recommendedTime;
            /**
             * A free String, not an enum, so any value set is kept exactly as given.
             */
            private String status;
            private int taskId;
            private Object taskType;
            private String tenantId;
            private Object updateUserId;
            private Object updateUserName;
            /**
             * updateUserId, updateUserName and userName are Object-typed and may be null; check
             * their type before rendering or comparing them.
             */
            private Object userName;

            public String getContent() {
                return content;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public int getEventId() {
                return eventId;
            }

            public String getExecutorUserId() {
                return executorUserId;
            }

            public String getExecutorUserName() {
                return executorUserName;
            }

            public Object getId() {
                return id;
            }

            public String getImplementTaskDate() {
                return implementTaskDate;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public Object getPatientFollowUpEntity() {
                return patientFollowUpEntity;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getRecommendedTime() {
                return recommendedTime;
            }

            public String getStatus() {
                return status;
            }

            public int getTaskId() {
                return taskId;
            }

            public Object getTaskType() {
                return taskType;
            }

            public String getTenantId() {
                return tenantId;
            }

            public Object getUpdateUserId() {
                return updateUserId;
            }

            public Object getUpdateUserName() {
                return updateUserName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public void setEventId(int eventId) {
                this.eventId = eventId;
            }

            public void setExecutorUserId(String executorUserId) {
                this.executorUserId = executorUserId;
            }

            public void setExecutorUserName(String executorUserName) {
                this.executorUserName = executorUserName;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setImplementTaskDate(String implementTaskDate) {
                this.implementTaskDate = implementTaskDate;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setPatientFollowUpEntity(Object patientFollowUpEntity) {
                this.patientFollowUpEntity = patientFollowUpEntity;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setRecommendedTime(String recommendedTime) {
                this.recommendedTime = recommendedTime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTaskId(int taskId) {
                this.taskId = taskId;
            }

            public void setTaskType(Object taskType) {
                this.taskType = taskType;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setUpdateUserId(Object updateUserId) {
                this.updateUserId = updateUserId;
            }

            public void setUpdateUserName(Object updateUserName) {
                this.updateUserName = updateUserName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }
        }
    }
}
