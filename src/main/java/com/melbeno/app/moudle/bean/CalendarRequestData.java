/*
 * Carries a doctor tenant-user id string, a query date string and an integer query type, each with
 * a plain getter and setter and no checks.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class CalendarRequestData implements Serializable {

    private String doctorTenantUserID;
    /**
     * The date is kept as text, and no date format is enforced in this class.
     */
    private String queryDate;
    /**
     * queryType is an unchecked int that defaults to 0 when never set.
     */
    private int queryType;

    public String getDoctorTenantUserID() {
        return doctorTenantUserID;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public int getQueryType() {
        return queryType;
    }

    public void setDoctorTenantUserID(String doctorTenantUserID) {
        this.doctorTenantUserID = doctorTenantUserID;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
}
