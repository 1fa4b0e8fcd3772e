/*
 * Holds two int values, an id and a tenant user id, each 0 until set; here tenantUserId is an int,
 * whereas CommonPoolBean keeps it as a String.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;

public class FollowUpClientBean implements Serializable {

    private int id;
    private int tenantUserId;

    public int getId() {
        return id;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }
}
