/*
 * Wraps a list response using the names msg, ret and datas instead of the code, content and msg
 * used by the other envelopes here. Each DatasBean holds a category name, an ID and a state, all
 * as strings. The outer class is not Serializable but DatasBean is, so only the entries can be
 * written with Java serialization.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class GetConfigReq {

    private String msg;
    private int ret;
    private List<DatasBean> datas;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean  implements Serializable {

        private String categoryName;
        private String ID;
        private String state;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
