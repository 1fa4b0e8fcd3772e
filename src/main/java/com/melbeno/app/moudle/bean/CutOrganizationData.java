/*
 * Holds a response envelope made of a numeric code, a loosely typed msg and a ContentBean. The
 * ContentBean carries a user id, the current organization and tenant ids, and a list of
 * PractitionersUseBean entries. The classes only store and return values: setters assign without
 * checks, and getters hand back the same references, so a caller that changes the returned list
 * changes the bean's state. All three levels implement Serializable, which Java serialization
 * needs at every nested level before the whole tree can be written.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class CutOrganizationData implements Serializable{

    private int code;
    private ContentBean content;
    /**
     * msg is typed Object, so reading it as text needs a type check or cast; it stays null until
     * setMsg is called.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class ContentBean implements Serializable{

        private int userId;
        /**
         * The organization and tenant ids are strings while userId is an int; all of them are
         * stored exactly as given, with no parsing.
         */
        private String currentOrganizationId;
        private String currentTenantId;
        /**
         * Null until setPractitionersUse is called, so an empty list and a missing list are
         * different states here.
         */
        private List<PractitionersUseBean> practitionersUse;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getCurrentOrganizationId() {
            return currentOrganizationId;
        }

        public void setCurrentOrganizationId(String currentOrganizationId) {
            this.currentOrganizationId = currentOrganizationId;
        }

        public String getCurrentTenantId() {
            return currentTenantId;
        }

        public void setCurrentTenantId(String currentTenantId) {
            this.currentTenantId = currentTenantId;
        }

        public List<PractitionersUseBean> getPractitionersUse() {
            return practitionersUse;
        }

        public void setPractitionersUse(List<PractitionersUseBean> practitionersUse) {
            this.practitionersUse = practitionersUse;
        }

        public static class PractitionersUseBean  implements Serializable{

            private String logoPath;
            private String nameAb;
            /**
             * tenantUserId is an int while tenantId beside it is a String, so matching an entry
             * against currentTenantId compares String with String, not with the int.
             */
            private int tenantUserId;
            private String tenantId;
            private String tenantUserName;

            public String getLogoPath() {
                return logoPath;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }

            public String getNameAb() {
                return nameAb;
            }

            public void setNameAb(String nameAb) {
                this.nameAb = nameAb;
            }

            public int getTenantUserId() {
                return tenantUserId;
            }

            public void setTenantUserId(int tenantUserId) {
                this.tenantUserId = tenantUserId;
            }

            public String getTenantId() {
                return tenantId;
            }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }

            public String getTenantUserName() {
                return tenantUserName;
            }

            public void setTenantUserName(String tenantUserName) {
                this.tenantUserName = tenantUserName;
            }
        }
    }
}
