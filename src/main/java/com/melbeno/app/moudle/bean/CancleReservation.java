/*
 * A plain Serializable holder with matching getters and setters. A field that is never set reads
 * back as 0 for id and userId and as null for userName.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Request body of appointment/appAppointment/appointmentIntentCancel: the intention id and the
 * user who cancels it.
 */
public class CancleReservation implements Serializable {

    private int id;
    private int userId;
    private String userName;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
