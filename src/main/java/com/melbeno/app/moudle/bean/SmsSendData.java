/*
 * Bundles an appointment id, a patient name, a tenant user id, a start time and a user name as
 * plain fields set and read through accessors, with no checks between them.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class SmsSendData implements Serializable {

    /**
     * long rather than int, so ids above 2147483647 still fit; 0 until set.
     */
    private long appointmentId;
    private String patientName;
    private int tenantUserId;
    /**
     * Kept as a raw String; no time format is parsed or enforced here.
     */
    private String timeStart;
    private String userName;

    public long getAppointmentId() {
        return appointmentId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppointmentId(long appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
