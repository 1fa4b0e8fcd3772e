/*
 * Carries thirteen String values (organization, tenant, person, equipment and material
 * identifiers, batch number, date and a material key) and lets Android pass them between
 * components as a Parcelable. writeToParcel and the protected Parcel constructor must move the
 * fields in the same order, because a Parcel stores no field names and a mismatch silently shifts
 * values into the wrong fields. CREATOR is what the platform calls to rebuild an instance, while
 * the public no-argument constructor plus the setters build one in code.
 */
package com.melbeno.app.moudle.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanBean implements Parcelable {

    /**
     * organizationId : 组织ID
     * tenantId : 公司标识
     * email : 邮箱
     * tenantUserId : 人员ID
     * tenantUserName : 人员姓名
     * nameAb : 三个简拼
     * equipmentId : 设备ID
     * specId : 规格id
     * matId : 物料id
     * skuId : skuId
     * batchNum : 批次号
     * date : 有效期
     */
    private String organizationId;
    private String tenantId;
    private String email;
    private String tenantUserId;
    private String tenantUserName;
    private String nameAb;
    private String equipmentId;
    private String specId;
    private String matId;
    private String skuId;
    private String batchNum;
    private String date;
    /**
     * Written and read last, after date; any new field must likewise go at the same position in
     * both writeToParcel and ScanBean(Parcel).
     */
    private String materialQRKey;

    /**
     * Leaves every field null; values come from the setters.
     */
    public ScanBean() {
    }

    public String getBatchNum() {
        return batchNum;
    }

    public String getDate() {
        return date;
    }

    public String getEmail() {
        return email;
    }

    public String getEquipmentId() {
        return equipmentId;
    }

    public String getMatId() {
        return matId;
    }

    public String getMaterialQRKey() {
        return materialQRKey;
    }

    public String getNameAb() {
        return nameAb;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSpecId() {
        return specId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantUserId() {
        return tenantUserId;
    }

    public String getTenantUserName() {
        return tenantUserName;
    }

    public void setBatchNum(String batchNum) {
        this.batchNum = batchNum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setMatId(String matId) {
        this.matId = matId;
    }

    public void setMaterialQRKey(String materialQRKey) {
        this.materialQRKey = materialQRKey;
    }

    public void setNameAb(String nameAb) {
        this.nameAb = nameAb;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantUserId(String tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setTenantUserName(String tenantUserName) {
        this.tenantUserName = tenantUserName;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only Strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null and readString returns null for it, so unset fields come
        // back as null after the round trip.
        dest.writeString(this.organizationId);
        dest.writeString(this.tenantId);
        dest.writeString(this.email);
        dest.writeString(this.tenantUserId);
        dest.writeString(this.tenantUserName);
        dest.writeString(this.nameAb);
        dest.writeString(this.equipmentId);
        dest.writeString(this.specId);
        dest.writeString(this.matId);
        dest.writeString(this.skuId);
        dest.writeString(this.batchNum);
        dest.writeString(this.date);
        dest.writeString(this.materialQRKey);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; moving email before tenantId
     * here alone would put the tenant value into email and the email into tenantId.
     */
    protected ScanBean(Parcel in) {
        this.organizationId = in.readString();
        this.tenantId = in.readString();
        this.email = in.readString();
        this.tenantUserId = in.readString();
        this.tenantUserName = in.readString();
        this.nameAb = in.readString();
        this.equipmentId = in.readString();
        this.specId = in.readString();
        this.matId = in.readString();
        this.skuId = in.readString();
        this.batchNum = in.readString();
        this.date = in.readString();
        this.materialQRKey = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ScanBean> CREATOR = new Parcelable.Creator<ScanBean>() {
        @Override
        public ScanBean createFromParcel(Parcel source) {
            return new ScanBean(source);
        }

        @Override
        public ScanBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new ScanBean[size];
        }
    };
}
