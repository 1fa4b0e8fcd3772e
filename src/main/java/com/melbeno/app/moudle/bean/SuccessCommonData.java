/*
 * Stores an int code, a boolean content flag and an untyped msg; it matches SuccessCommonsData
 * except that msg is Object here, so reading it as text needs a type check.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class SuccessCommonData implements Serializable {

    private int code;
    private boolean content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public boolean isContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(boolean content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
