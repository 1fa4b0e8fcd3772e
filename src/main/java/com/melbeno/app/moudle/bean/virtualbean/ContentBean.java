/*
 * Holds one history entry as six independently settable fields, five Strings and one int, with no
 * validation. VirtualClientMsg keeps a list of these in its content field.
 */
package com.melbeno.app.moudle.bean.virtualbean;

import java.io.Serializable;

public class ContentBean implements Serializable {
    private String followUpDate;
    private String followUpHistoryRemak;
    /**
     * Stored as an int here, while VirtualClientMsg keeps followUpLevel as a String, so copying
     * between them needs parsing or formatting. It defaults to 0 when never set.
     */
    private int followUpLevel;
    private String followUpType;
    private String followUpName;
    private String followUpStatus;

    public String getFollowUpDate() {
        return followUpDate;
    }

    public String getFollowUpHistoryRemak() {
        return followUpHistoryRemak;
    }

    public int getFollowUpLevel() {
        return followUpLevel;
    }

    public String getFollowUpName() {
        return followUpName;
    }

    public String getFollowUpStatus() {
        return followUpStatus;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public void setFollowUpDate(String followUpDate) {
        this.followUpDate = followUpDate;
    }

    public void setFollowUpHistoryRemak(String followUpHistoryRemak) {
        this.followUpHistoryRemak = followUpHistoryRemak;
    }

    public void setFollowUpLevel(int followUpLevel) {
        this.followUpLevel = followUpLevel;
    }

    public void setFollowUpName(String followUpName) {
        this.followUpName = followUpName;
    }

    public void setFollowUpStatus(String followUpStatus) {
        this.followUpStatus = followUpStatus;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }
}
