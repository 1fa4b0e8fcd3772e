/*
 * Carries the user's working clinic to the Flutter side as a plain serializable bean: ids, the
 * organization's id and name, the roles as one string and a numeric doctor flag. Each field has
 * only a getter and a setter and no logic ties them together, so the content depends entirely on
 * what fills the bean.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

/**
 * The working clinic handed to Flutter: its organization, the user's roles there and whether the
 * user is a doctor.
 */
public class OrgModelBean implements Serializable {

    private String id;
    private String levelId;
    private String userId;
    /**
     * Unlike the string ids, resourceId and doctorIdentification are ints. A value missing from
     * the JSON reads as 0, not null.
     */
    private int resourceId;
    private String organizationId;
    private String organizationName;
    /**
     * One string for all roles, not a list. This class does not split it.
     */
    private String roleNames;
    private int doctorIdentification;

    public String getId() {
        return id;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getUserId() {
        return userId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public int getDoctorIdentification() {
        return doctorIdentification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setRoleNames(String roleNames) {
        this.roleNames = roleNames;
    }

    public void setDoctorIdentification(int doctorIdentification) {
        this.doctorIdentification = doctorIdentification;
    }
}
