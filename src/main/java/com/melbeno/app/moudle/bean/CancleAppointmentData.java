/*
 * Holds six values, each read and written through its own getter and setter with no validation:
 * account, appointment id, a short-message int, status, tenant user id and user name.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class CancleAppointmentData implements Serializable {

    private String account;
    /**
     * The appointment id is a String here, while ChangeRemakeData keeps it as a long, so moving it
     * between them needs a parse or a toString.
     */
    private String appointmentId;
    private int shortMessage;
    /**
     * status is a String here, unlike the int status in AppointmentBodyData, so copying between
     * them requires explicit conversion.
     */
    private String status;
    /**
     * tenantUserId is an int here but a long in AppointmentBodyData and ChangeRemakeData. A cast
     * from long keeps only the low 32 bits, so 4294967297 becomes 1.
     */
    private int tenantUserId;
    private String userName;

    public String getAccount() {
        return account;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public int getShortMessage() {
        return shortMessage;
    }

    public String getStatus() {
        return status;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setShortMessage(int shortMessage) {
        this.shortMessage = shortMessage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
