/*
 * Holds a response envelope whose content is a list of ContentBean entries, each a set of
 * organization and role values plus a few flags. The outer object and every entry are Serializable
 * plain holders: getters return the stored values or references, setters replace them, and nothing
 * is parsed or checked.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the set or types of fields changes the derived one
 * and breaks deserialization of previously serialized instances.
 */
public class ClinicData implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until set, which is distinct from an empty list. When the envelope is serialized, the
     * runtime List type must be Serializable.
     */
    private List<ContentBean> content;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested, so entries hold no reference to the envelope and can be kept or serialized on
     * their own.
     */
    public static class ContentBean implements Serializable {

        private String roleCodes;
        private String roleNames;
        private String organizationId;
        private String organizationName;
        private String resourceId;
        /**
         * A primitive that defaults to 0 when unset. isEquipment and isMaterial are Strings, while
         * this and isLast are ints, so the two kinds are compared differently.
         */
        private int doctorIdentification;
        private String isEquipment;
        private String isMaterial;
        private int isLast;

        public String getRoleCodes() {
            return roleCodes;
        }

        public String getRoleNames() {
            return roleNames;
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

        public int getDoctorIdentification() {
            return doctorIdentification;
        }

        public String getIsEquipment() {
            return isEquipment;
        }

        public String getIsMaterial() {
            return isMaterial;
        }

        public int getIsLast() {
            return isLast;
        }

        public void setRoleCodes(String roleCodes) {
            this.roleCodes = roleCodes;
        }

        public void setRoleNames(String roleNames) {
            this.roleNames = roleNames;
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

        public void setDoctorIdentification(int doctorIdentification) {
            this.doctorIdentification = doctorIdentification;
        }

        public void setIsEquipment(String isEquipment) {
            this.isEquipment = isEquipment;
        }

        public void setIsMaterial(String isMaterial) {
            this.isMaterial = isMaterial;
        }

        public void setIsLast(int isLast) {
            this.isLast = isLast;
        }
    }
}
