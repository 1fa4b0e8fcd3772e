/*
 * Holds tenant values: logoPath, nameAb, tenantId, tenantUserId and tenantUserName. ParamsBean
 * holds one of these as its tenantModel. Fields are set only through setters with no checks, so
 * any String field may be null, and tenantUserId reads as 0 when unset.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

public class TenantModelBean implements Serializable {

    private String logoPath;
    private String nameAb;
    /**
     * A String, unlike the int tenantUserId next to it, so the two kinds of id need different
     * handling when compared or stored.
     */
    private String tenantId;
    private int tenantUserId;
    private String tenantUserName;

    public String getLogoPath() {
        return logoPath;
    }

    public String getNameAb() {
        return nameAb;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setNameAb(String nameAb) {
        this.nameAb = nameAb;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }
}
