/*
 * Models a paged response: a code and msg envelope around a ContentBean that holds paging figures
 * and a list of ResultListBean rows. Each row has chair counts, a date, a resource, a free-time
 * figure and per-hour status entries. ResultListBean also carries an isChecked flag next to its
 * data fields, so the same objects hold both received values and a selection state set through
 * setChecked. Getters return stored references, so lists obtained from them are shared with the
 * bean. Every nested class is Serializable, which lets the whole tree go through Java
 * serialization.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class DoctorTimeData implements Serializable {

    private int code;
    private ContentBean content;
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

    public static class ContentBean implements Serializable {

        private int pageNum;
        private int pageSize;
        /**
         * No page count is stored. In integer arithmetic, total 45 with pageSize 20 gives (45 + 20
         * - 1) / 20 = 3 pages, and a pageSize of 0 would make that division throw.
         */
        private int total;
        private List<ResultListBean> resultList;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        public static class ResultListBean implements Serializable {

            /**
             * totalChairNum and chairNum are independent ints; nothing in this class relates one
             * to the other or bounds one by the other.
             */
            private int totalChairNum;
            private String dateTime;
            private int resourceId;
            private String resourceName;
            /**
             * freeTime is a bare int with no unit stored beside it.
             */
            private int freeTime;
            private int chairNum;
            private int tenantUserId;
            /**
             * Null until set; each entry pairs an hourTime string with an int hourStatus.
             */
            private List<ResourceHourStatusListBean> resourceHourStatusList;
//            是否被选中
            private boolean isChecked;

            /**
             * getChairNum sits here while setChairNum appears further down; both read and write
             * the same chairNum field.
             */
            public int getChairNum() {
                return chairNum;
            }

            public int getTotalChairNum() {
                return totalChairNum;
            }

            public void setTotalChairNum(int totalChairNum) {
                this.totalChairNum = totalChairNum;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public int getResourceId() {
                return resourceId;
            }

            public void setResourceId(int resourceId) {
                this.resourceId = resourceId;
            }

            public String getResourceName() {
                return resourceName;
            }

            public void setResourceName(String resourceName) {
                this.resourceName = resourceName;
            }

            public int getFreeTime() {
                return freeTime;
            }

            public void setFreeTime(int freeTime) {
                this.freeTime = freeTime;
            }

            public void setChairNum(int chairNum) {
                this.chairNum = chairNum;
            }

            public int getTenantUserId() {
                return tenantUserId;
            }

            public void setTenantUserId(int tenantUserId) {
                this.tenantUserId = tenantUserId;
            }

            public List<ResourceHourStatusListBean> getResourceHourStatusList() {
                return resourceHourStatusList;
            }

            public void setResourceHourStatusList(List<ResourceHourStatusListBean> resourceHourStatusList) {
                this.resourceHourStatusList = resourceHourStatusList;
            }

            /**
             * Returns the selection flag, which is false in a new instance until setChecked(true)
             * is called. The isChecked/setChecked pair exposes it to bean introspection as a
             * property named checked, and as an ordinary field it is written and read back by Java
             * serialization.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public static class ResourceHourStatusListBean implements Serializable {

                private String hourTime;
                /**
                 * hourStatus is an int code, and this class defines no constants for its values.
                 */
                private int hourStatus;

                public String getHourTime() {
                    return hourTime;
                }

                public void setHourTime(String hourTime) {
                    this.hourTime = hourTime;
                }

                public int getHourStatus() {
                    return hourStatus;
                }

                public void setHourStatus(int hourStatus) {
                    this.hourStatus = hourStatus;
                }
            }
        }
    }
}
