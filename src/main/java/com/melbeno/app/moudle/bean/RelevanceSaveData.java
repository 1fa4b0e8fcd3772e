/*
 * Links two appointments: appointmentId belongs to the relating person and relatedAppointmentId to
 * the person being linked. It also stores the linked person's name, the doctor's user id and a
 * user name. Values pass through plain getters and setters, and the class is Serializable for Java
 * object serialization.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class RelevanceSaveData implements Serializable {
    /**
     * Both appointment ids are primitive longs, so an unset id reads as 0 rather than null.
     */
    private  long appointmentId ; //相关人的appointmentId
    private  long relatedAppointmentId ; //被关联人的appointmentId
    private     String  relatedAppointmentName;
    /**
     * This id is a long here, while QualificationData keeps its tenantUserId as an int.
     */
    private   long  tenantUserId; //医生userId
    private String userName  ;

    public long getAppointmentId() {
        return appointmentId;
    }

    public long getRelatedAppointmentId() {
        return relatedAppointmentId;
    }

    public String getRelatedAppointmentName() {
        return relatedAppointmentName;
    }

    public long getTenantUserId() {
        return tenantUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setRelatedAppointmentId(long relatedAppointmentId) {
        this.relatedAppointmentId = relatedAppointmentId;
    }

    public void setRelatedAppointmentName(String relatedAppointmentName) {
        this.relatedAppointmentName = relatedAppointmentName;
    }

    public void setTenantUserId(long tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
