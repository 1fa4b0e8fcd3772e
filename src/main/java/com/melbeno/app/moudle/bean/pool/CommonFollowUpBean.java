/*
 * Pairs an integer id with a list of InviteUsersBean entries; the setter stores the list reference
 * as given, without copying, and the getter returns that same list.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class CommonFollowUpBean implements Serializable {

    private int id;
    private List<InviteUsersBean> inviteUsers;

    public int getId() {
        return id;
    }

    public List<InviteUsersBean> getInviteUsers() {
        return inviteUsers;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteUsers(List<InviteUsersBean> inviteUsers) {
        this.inviteUsers = inviteUsers;
    }
}
