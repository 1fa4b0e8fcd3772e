/*
 * Holds a paged list of rows as plain mutable data: an int code, an untyped msg, and a ContentBean
 * with current, pageSize, total, an untyped flag and the ResultListBean list. Each row carries a
 * user name, organization names and ids, role names and an int id. There is no logic beyond
 * getters and setters, so values come back exactly as stored.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class ToFollowUpData implements Serializable {

    private int code;
    /**
     * msg is an Object rather than a String, unlike the message fields in the sibling beans, so
     * callers must check its type before casting.
     */
    private Object msg;
    private ContentBean content;

    public int getCode() {
        return code;
    }

    public Object getMsg() {
        return msg;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public static class ContentBean implements Serializable {

        private int current;
        private int pageSize;
        private int total;
        /**
         * flag is untyped and null until set, so readers need an instanceof check before using it
         * as any concrete type.
         */
        private Object flag;
        /**
         * Stored and returned by reference with no copy, and null rather than empty when never
         * set.
         */
        private List<ResultListBean> resultList;

        public int getCurrent() {
            return current;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public static class ResultListBean {

            private String userName;
            private String orgNames;

            /**
             * orgIds is an Object while orgId is a String, so the plural and single forms cannot
             * be read the same way, and a cast on orgIds needs a type check first.
             */
            private Object orgIds;
            private String roleNames;
            /**
             * id is a primitive int, so a row that never had it set reads as 0.
             */
            private int id;
            private String orgId;


            public String getUserName() {
                return userName;
            }

            public String getOrgNames() {
                return orgNames;
            }

            public Object getOrgIds() {
                return orgIds;
            }

            public String getRoleNames() {
                return roleNames;
            }

            public int getId() {
                return id;
            }

            public String getOrgId() {
                return orgId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setOrgNames(String orgNames) {
                this.orgNames = orgNames;
            }

            public void setOrgIds(Object orgIds) {
                this.orgIds = orgIds;
            }

            public void setRoleNames(String roleNames) {
                this.roleNames = roleNames;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }
        }
    }
}
