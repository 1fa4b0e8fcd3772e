/*
 * Plain mutable data holder for a single record: eleven private fields, each with one getter that
 * returns it and one setter that overwrites it, with no validation, defaults or cross-field rules.
 * It implements Serializable but declares no serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a field therefore makes instances serialized earlier fail to
 * deserialize.
 */
package com.melbeno.app.moudle.bean.screen;

import java.io.Serializable;

public class RecordMsgBean implements Serializable {

    private String content;
    private String cureWait;
    /**
     * Typed as Object, so it accepts any value. A reader must check its runtime type before
     * casting, and a non-serializable value here makes serializing the whole record fail.
     */
    private Object customDate;
    private String dateType;
    private String followLevel;
    /**
     * The int fields followState, id and tenantUserId default to 0, so a record whose setters were
     * never called reads 0 for each, which cannot be told apart from a real 0.
     */
    private int followState;
    private String followType;
    private int id;
    private String remarks;
    private int tenantUserId;
    private String tenantUserName;

    public String getContent() {
        return content;
    }

    public String getCureWait() {
        return cureWait;
    }

    public Object getCustomDate() {
        return customDate;
    }

    public String getDateType() {
        return dateType;
    }

    public String getFollowLevel() {
        return followLevel;
    }

    public int getFollowState() {
        return followState;
    }

    public String getFollowType() {
        return followType;
    }

    public int getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCureWait(String cureWait) {
        this.cureWait = cureWait;
    }

    public void setCustomDate(Object customDate) {
        this.customDate = customDate;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setFollowLevel(String followLevel) {
        this.followLevel = followLevel;
    }

    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }
}
