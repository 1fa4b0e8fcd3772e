/*
 * Carries an int id and an organizationId string with plain getters and setters. Left unset, id
 * reads 0 and organizationId reads null.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;

/**
 * 描述：加入店人员bean
 */
public class InviteUsersBean implements Serializable {
    private int id;
    private String  organizationId;  //门店ID

    public int getId() {
        return id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }
}
