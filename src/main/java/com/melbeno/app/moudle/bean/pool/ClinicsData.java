/*
 * Groups an integer code, a message string and a list of ContentBean entries. Each entry holds an
 * organization id and name, a resource id, role names and two int values. All classes here are
 * mutable holders: setters store the given references as they are and getters return them, with no
 * checks or copying. The outer and nested classes are both Serializable, so a whole instance, list
 * included, can be serialized if the list implementation is itself serializable.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class ClinicsData implements Serializable {

    private int code;
    private String msg;
    /**
     * Stays null until setContent is called, so code that iterates it must handle that case.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static nested class, so entries can be built without an outer ClinicsData instance.
     */
    public static class ContentBean implements Serializable {

        private int doctorIdentification;
        private int isLast;
        private String organizationId;
        private String organizationName;
        private String resourceId;
        private String roleNames;

        public int getDoctorIdentification() {
            return doctorIdentification;
        }

        public int getIsLast() {
            return isLast;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getRoleNames() {
            return roleNames;
        }

        public void setDoctorIdentification(int doctorIdentification) {
            this.doctorIdentification = doctorIdentification;
        }

        public void setIsLast(int isLast) {
            this.isLast = isLast;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setOrganizationName(String organizationName) {
            this.organizationName = organizationName;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
        }
    }
}
