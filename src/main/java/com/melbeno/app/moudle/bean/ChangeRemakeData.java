/*
 * Holds a long appointment id and a long tenant user id together with remark and user name
 * strings, all exposed through plain getters and setters with no checks.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class ChangeRemakeData implements Serializable {

    /**
     * Both ids are long and read 0 until set, so an unset id looks the same as a real 0.
     */
    private long appointmentId;
    private String remark;
    private long tenantUserId;
    private String userName;

    public long getAppointmentId() {
        return appointmentId;
    }

    public String getRemark() {
        return remark;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTenantUserId(long tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
