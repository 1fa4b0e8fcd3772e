/*
 * Groups launch values: device, org, tenant and token models, plus a user id and user name. The
 * setters store the given references as they are, so a nested bean changed after it is set shows
 * through here. Java serialization of a ParamsBean succeeds only if every nested object is
 * Serializable too, as DeviceInfoBean and TenantModelBean are.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

public class ParamsBean implements Serializable {

    private DeviceInfoBean deviceInfo;
    private OrgModelBean orgModel;
    private TenantModelBean tenantModel;
    private TokenModelBean tokenModel;
    /**
     * An int, while TenantModelBean keeps tenantId as a String. An unset userId reads as 0.
     */
    private int userId;
    private String userName;

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public OrgModelBean getOrgModel() {
        return orgModel;
    }

    public TenantModelBean getTenantModel() {
        return tenantModel;
    }

    public TokenModelBean getTokenModel() {
        return tokenModel;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setOrgModel(OrgModelBean orgModel) {
        this.orgModel = orgModel;
    }

    public void setTenantModel(TenantModelBean tenantModel) {
        this.tenantModel = tenantModel;
    }

    public void setTokenModel(TokenModelBean tokenModel) {
        this.tokenModel = tokenModel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
