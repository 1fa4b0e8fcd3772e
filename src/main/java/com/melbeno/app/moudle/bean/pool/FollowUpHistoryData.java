/*
 * Holds a paged list of follow-up history rows as plain mutable data. The outer object carries an
 * int code, a message string and a ContentBean. That ContentBean carries the page counters
 * current, pageSize and total, plus the list of ResultListBean rows. None of the classes holds
 * logic: every getter returns its field as last set and every setter just overwrites it, so
 * nothing validates or converts values on the way in or out. All three classes implement
 * Serializable, so an instance graph can pass through Java object serialization when the list and
 * its contents can too.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class FollowUpHistoryData implements Serializable {

    /**
     * Left unset, code stays 0 because it is a primitive, so an absent code cannot be told apart
     * from a zero one, while content and msg stay null.
     */
    private int code;
    private ContentBean content;
    private String msg;

    public int getCode() {
        return code;
    }

    /**
     * Returns null until setContent is called, so a chain such as getContent().getResultList()
     * needs a null check at each level.
     */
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

    /**
     * Page block whose three counters are primitives and default to 0, while resultList defaults
     * to null rather than to an empty list.
     */
    public static class ContentBean implements Serializable {

        /**
         * No check ties these counters to the list: the setters accept any values, so a bean with
         * pageSize 10 and total 45 may hold any number of rows, including none.
         */
        private int current;
        private int pageSize;
        private int total;
        /**
         * The setter stores the list reference itself and the getter returns it, so changes made
         * through getResultList show up in this bean and in any other holder of the same list.
         */
        private List<ResultListBean> resultList;

        public int getCurrent() {
            return current;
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

        public void setCurrent(int current) {
            this.current = current;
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
         * One history row. Most fields are Strings, including the dates and several ids, so
         * whatever format was set is kept as is and never parsed here.
         */
        public static class ResultListBean implements Serializable {

            /**
             * appointmentId, patientId, resourceId, id and createId are primitive ints, so an
             * unset one reads as 0, unlike the String ids beside them, which read as null.
             */
            private int appointmentId;
            private String content;
            /**
             * createdGmtAt, updatedGmtAt, executorTime and nextFollowUpDate are plain text, so
             * sorting or comparing them orders characters, not points in time.
             */
            private String createdGmtAt;
            private String status;
            private String executorTime;
            private String fileNumber;
            private String userName;
            private int patientId;
            /**
             * isDisable and isDel are held as strings, not booleans, so callers compare text
             * values rather than test a flag.
             */
            private String isDisable;
            private String nextFollowUpDate;
            private String patientName;
            private String sex;
            /**
             * age is stored as text, so any arithmetic on it needs parsing first, and a missing
             * age reads as null, not 0.
             */
            private String age;
            private String phone;
            private String source;
            private int resourceId;
            private String organizationId;
            private String tenantId;
            private String userId;
            private int id;
            /**
             * createId is an int while updateId is a String, so matching a creator against an
             * updater takes a conversion.
             */
            private int createId;
            private String updateName;
            private String createName;
            private String updateId;
            private String updatedGmtAt;
            /**
             * followState is the only boxed Integer in the row, so a missing state stays null and
             * is distinct from 0. Assigning it to an int without a null check throws
             * NullPointerException.
             */
            private Integer followState;
            private String followLevel;
            private String isDel;
            private String followType;
            private String integrity;
            private String remarks;
            private String cureWait;
            private String dateType;
            private String customDate;//自定义跟进时间

            private String resourceName; //资源属性

            private String inTime; //就诊时间
            private String oftenTel; //孩子平时用的哪个电话
            private String executorId; //执行人
            private String sourceId;//流转id


            public int getAppointmentId() {
                return appointmentId;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedGmtAt() {
                return createdGmtAt;
            }

            public String getStatus() {
                return status;
            }

            public String getExecutorTime() {
                return executorTime;
            }

            public String getFileNumber() {
                return fileNumber;
            }

            public String getUserName() {
                return userName;
            }

            public int getPatientId() {
                return patientId;
            }

            public String getIsDisable() {
                return isDisable;
            }

            public String getNextFollowUpDate() {
                return nextFollowUpDate;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getPhone() {
                return phone;
            }

            public String getSource() {
                return source;
            }

            public int getResourceId() {
                return resourceId;
            }

            public String getOrganizationId() {
                return organizationId;
            }

            public String getTenantId() {
                return tenantId;
            }

            public String getUserId() {
                return userId;
            }

            public int getId() {
                return id;
            }

            public int getCreateId() {
                return createId;
            }

            public String getUpdateName() {
                return updateName;
            }

            public String getCreateName() {
                return createName;
            }

            public String getUpdateId() {
                return updateId;
            }

            public String getUpdatedGmtAt() {
                return updatedGmtAt;
            }

            /**
             * May return null, as the field is boxed and has no default substituted.
             */
            public Integer getFollowState() {
                return followState;
            }

            public String getFollowLevel() {
                return followLevel;
            }

            public String getIsDel() {
                return isDel;
            }

            public String getFollowType() {
                return followType;
            }

            public String getIntegrity() {
                return integrity;
            }

            public String getRemarks() {
                return remarks;
            }

            /**
             * Setters from here on assign the argument directly without trimming or checks, so the
             * getters return exactly what was last stored, null included.
             */
            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedGmtAt(String createdGmtAt) {
                this.createdGmtAt = createdGmtAt;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setExecutorTime(String executorTime) {
                this.executorTime = executorTime;
            }

            public void setFileNumber(String fileNumber) {
                this.fileNumber = fileNumber;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setPatientId(int patientId) {
                this.patientId = patientId;
            }

            public void setIsDisable(String isDisable) {
                this.isDisable = isDisable;
            }

            public void setNextFollowUpDate(String nextFollowUpDate) {
                this.nextFollowUpDate = nextFollowUpDate;
            }

            public void setPatientName(String patientName) {
                this.patientName = patientName;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public void setOrganizationId(String organizationId) {
                this.organizationId = organizationId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCreateId(int createId) {
                this.createId = createId;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public void setUpdatedGmtAt(String updatedGmtAt) {
                this.updatedGmtAt = updatedGmtAt;
            }

            public void setFollowState(Integer followState) {
                this.followState = followState;
            }

            public void setFollowLevel(String followLevel) {
                this.followLevel = followLevel;
            }

            public void setIsDel(String isDel) {
                this.isDel = isDel;
            }

            public void setFollowType(String followType) {
                this.followType = followType;
            }

            public void setIntegrity(String integrity) {
                this.integrity = integrity;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getCureWait() {
                return cureWait;
            }

            public void setCureWait(String cureWait) {
                this.cureWait = cureWait;
            }

            public String getDateType() {
                return dateType;
            }

            public void setDateType(String dateType) {
                this.dateType = dateType;
            }

            public String getCustomDate() {
                return customDate;
            }

            public void setCustomDate(String customDate) {
                this.customDate = customDate;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public String getInTime() {
                return inTime;
            }

            public void setInTime(String inTime) {
                this.inTime = inTime;
            }

            public String getOftenTel() {
                return oftenTel;
            }

            public void setOftenTel(String oftenTel) {
                this.oftenTel = oftenTel;
            }

            public String getExecutorId() {
                return executorId;
            }

            public void setExecutorId(String executorId) {
                this.executorId = executorId;
            }

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }
        }
    }
}
