/*
 * Carries one qualification record: a certificate address, a date, a practising place, a
 * certificate type and number, and a tenant user id. Values pass through plain getters and setters
 * that store them as given, with no validation. The class is Serializable, so it can go through
 * Java object serialization.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class QualificationData implements Serializable {
    private String qualificationUrl;//证件地址
    /**
     * The date is held as a string, and nothing here parses it or enforces a format.
     */
    private String birthday; //日期
    private String practisingPlace; //执业地点
    private String certificateCode; //证件类型
    private String cardNo; //证件号码
    /**
     * This is a primitive int, so it reads as 0 rather than null when never set.
     */
    private int tenantUserId;

    public String getBirthday() {
        return birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public String getPractisingPlace() {
        return practisingPlace;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public int getTenantUserId() {
        return tenantUserId;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public void setPractisingPlace(String practisingPlace) {
        this.practisingPlace = practisingPlace;
    }

    public void setQualificationUrl(String qualificationUrl) {
        this.qualificationUrl = qualificationUrl;
    }

    /**
     * Any int is accepted, including 0 or negative values, because nothing here checks the range.
     */
    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }
}
