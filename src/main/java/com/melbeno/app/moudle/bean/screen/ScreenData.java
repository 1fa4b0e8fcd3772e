/*
 * Holds a response envelope: an int code, a list of ContentBean entries and an untyped msg, with
 * field names matching the keys of the sample in the comment below. Each ContentBean carries id,
 * tenantId, type and val as in the sample, plus a local isChecked flag. Setters store the given
 * references directly, so a list passed to setContent stays shared with the caller.
 */
package com.melbeno.app.moudle.bean.screen;

import java.io.Serializable;
import java.util.List;

public class ScreenData implements Serializable {

    /**
     * code : 200
     * content : [{"id":3,"tenantId":"0","type":0,"val":"方案跟进"},{"id":4,"tenantId":"0","type":0,"val":"治疗跟进"},{"id":2,"tenantId":"0","type":0,"val":"回访跟进"},{"id":13,"tenantId":"0","type":0,"val":"放弃跟进"}]
     * msg : null
     */

    private int code;
    /**
     * Null until setContent is called; callers iterating it must handle both null and an empty
     * list.
     */
    private List<ContentBean> content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Static and Serializable, so entries can exist without a ScreenData instance and are
     * serialized along with the enclosing object's list.
     */
    public static class ContentBean implements Serializable {
        /**
         * id : 3
         * tenantId : 0
         * type : 0
         * val : 方案跟进
         */

        private int id;
        private String tenantId;
        private int type;
        private String val;
        /**
         * Absent from the sample payload, so it stays false unless setChecked is called.
         */
        private boolean isChecked;

        public int getId() {
            return id;
        }

        public String getTenantId() {
            return tenantId;
        }

        public int getType() {
            return type;
        }

        public String getVal() {
            return val;
        }
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
        public void setId(int id) {
            this.id = id;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVal(String val) {
            this.val = val;
        }


    }
}
