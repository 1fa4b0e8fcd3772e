/*
 * Holds a three-level tree: TimeDoctorData wraps a paged ContentBean, each ResultListBean row
 * describes one dateTime with free time, a chair count and a selection flag, and each row's
 * ResourceHourStatusListBean list gives an int status per hour string. Every class implements
 * Serializable so the tree can be serialized whole, provided the Object-typed fields hold
 * serializable values. Fields are only stored and returned, so nothing relates total to the list
 * size or hour entries to dateTime.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class TimeDoctorData implements Serializable {

    private int code;
    private ContentBean content;
    /**
     * Object here rather than String, so it may hold any type or null.
     */
    private Object msg;

    public int getCode() {
        return code;
    }

    public ContentBean getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public static class ContentBean implements Serializable {

        /**
         * Unlike current in RemindData, the page number is a plain int, 0 when never set.
         */
        private int pageNum;
        private int pageSize;
        private int total;
        /**
         * Null until set and returned without copying.
         */
        private List<ResultListBean> resultList;

        public int getPageNum() {
            return pageNum;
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

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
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

        public static class ResultListBean implements Serializable {

            private String dateTime;
            private int freeTime;
            /**
             * Exposed as the property checked through isChecked and setChecked while the field is
             * named isChecked; it starts false.
             */
            private boolean isChecked;
            /**
             * resourceId, resourceName and tenantUserId are untyped Objects, so check their
             * runtime type before use.
             */
            private Object resourceId;
            private Object resourceName;
            private Object tenantUserId;
            private int totalChairNum;
            /**
             * Hour entries for this row; may be null, and nothing sorts them or checks hourTime
             * against dateTime.
             */
            private List<ResourceHourStatusListBean> resourceHourStatusList;

            public String getDateTime() {
                return dateTime;
            }

            public int getFreeTime() {
                return freeTime;
            }

            public boolean isChecked() {
                return isChecked;
            }

            public Object getResourceId() {
                return resourceId;
            }

            public Object getResourceName() {
                return resourceName;
            }

            public Object getTenantUserId() {
                return tenantUserId;
            }

            public int getTotalChairNum() {
                return totalChairNum;
            }

            public List<ResourceHourStatusListBean> getResourceHourStatusList() {
                return resourceHourStatusList;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public void setFreeTime(int freeTime) {
                this.freeTime = freeTime;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public void setResourceId(Object resourceId) {
                this.resourceId = resourceId;
            }

            public void setResourceName(Object resourceName) {
                this.resourceName = resourceName;
            }

            public void setTenantUserId(Object tenantUserId) {
                this.tenantUserId = tenantUserId;
            }

            public void setTotalChairNum(int totalChairNum) {
                this.totalChairNum = totalChairNum;
            }

            public void setResourceHourStatusList(List<ResourceHourStatusListBean> resourceHourStatusList) {
                this.resourceHourStatusList = resourceHourStatusList;
            }

            /**
             * One hour entry: hourTime is a raw String and hourStatus an int whose values carry no
             * meaning in this class; it defaults to 0 when unset.
             */
            public static class ResourceHourStatusListBean implements Serializable {

                private int hourStatus;
                private String hourTime;

                public int getHourStatus() {
                    return hourStatus;
                }

                public String getHourTime() {
                    return hourTime;
                }

                public void setHourStatus(int hourStatus) {
                    this.hourStatus = hourStatus;
                }

                public void setHourTime(String hourTime) {
                    this.hourTime = hourTime;
                }
            }
        }
    }
}
