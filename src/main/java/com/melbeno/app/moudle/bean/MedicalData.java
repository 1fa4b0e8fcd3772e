/*
 * Holds one paged reply: an int status code, an untyped message and a ContentBean with the current
 * page index, page size, total count and a list of ResultListBean rows. Each row carries
 * appointment, patient, organization, resource and update details as plain fields with a getter
 * and setter each, and no method computes or checks anything. Getters return the stored objects
 * themselves, so the list from getResultList is the bean's own list, and the tree can go through
 * Java serialization only while every value it holds is serializable.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 取消到院
 */
public class MedicalData implements Serializable {

    /**
     * Reads 0 when never set, like every other int field here.
     */
    private int code;
    private ContentBean content;
    /**
     * Object, so any value fits; a non-Serializable value here makes writing the bean throw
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
     * Same shape as IntentionData's ContentBean except that the page index is named current
     * instead of pageNum; the two classes share no common type, so code moving data between them
     * must map that field by hand.
     */
    public static class ContentBean implements Serializable {

        private int current;
        private int pageSize;
        private int total;
        /**
         * Null until setResultList is called; stored and returned without copying.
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
         * Serializable, so a ContentBean with entries in resultList can be written through Java
         * serialization.
         */
        public static class ResultListBean implements Serializable {

            /**
             * This and updatedGmtAtStr are kept as raw text and never parsed here.
             */
            private String appointmentDateTime;
            private int appointmentId;
            /**
             * appointmentStatus and isComeVisit are plain ints with no range check; any value set
             * is kept as is.
             */
            private int appointmentStatus;
            private String complaintName;
            private int doctorUserId;
            private int id;
            /**
             * Unlike the int flags beside it this is an Object, so it may hold a number, a string,
             * a boolean or null; check its type before comparing, and it must be Serializable for
             * the bean to serialize.
             */
            private Object isAppointment;
            private int isComeVisit;
            /**
             * Stored separately from appointmentId; nothing here links the two or checks that they
             * differ.
             */
            private int lastAppointmentId;
            /**
             * A String while the other ids are ints, so it is compared with equals, not ==.
             */
            private String organizationId;
            private String organizationName;
            private int patientId;
            private String remark;
            private int resourceId;
            private String resourceName;
            private String updateName;
            private String updatedGmtAtStr;

            public String getAppointmentDateTime() {
                return appointmentDateTime;
            }

            public int getAppointmentId() {
                return appointmentId;
            }

            public int getAppointmentStatus() {
                return appointmentStatus;
            }

            public String getComplaintName() {
                return complaintName;
            }

            public int getDoctorUserId() {
                return doctorUserId;
            }

            public int getId() {
                return id;
            }

            public Object getIsAppointment() {
                return isAppointment;
            }

            public int getIsComeVisit() {
                return isComeVisit;
            }

            public int getLastAppointmentId() {
                return lastAppointmentId;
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

            public String getRemark() {
                return remark;
            }

            public int getResourceId() {
                return resourceId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public String getUpdateName() {
                return updateName;
            }

            public String getUpdatedGmtAtStr() {
                return updatedGmtAtStr;
            }

            public void setAppointmentDateTime(String appointmentDateTime) {
                this.appointmentDateTime = appointmentDateTime;
            }

            public void setAppointmentId(int appointmentId) {
                this.appointmentId = appointmentId;
            }

            public void setAppointmentStatus(int appointmentStatus) {
                this.appointmentStatus = appointmentStatus;
            }

            public void setComplaintName(String complaintName) {
                this.complaintName = complaintName;
            }

            public void setDoctorUserId(int doctorUserId) {
                this.doctorUserId = doctorUserId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsAppointment(Object isAppointment) {
                this.isAppointment = isAppointment;
            }

            public void setIsComeVisit(int isComeVisit) {
                this.isComeVisit = isComeVisit;
            }

            public void setLastAppointmentId(int lastAppointmentId) {
                this.lastAppointmentId = lastAppointmentId;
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

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public void setUpdateName(String updateName) {
                this.updateName = updateName;
            }

            public void setUpdatedGmtAtStr(String updatedGmtAtStr) {
                this.updatedGmtAtStr = updatedGmtAtStr;
            }
        }
    }
}
