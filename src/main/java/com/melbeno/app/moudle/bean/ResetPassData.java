/*
 * Stores an int code, a boolean content flag and a message through plain accessors; until set,
 * content is false and code 0, so an untouched bean reads like a negative result.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class ResetPassData implements Serializable {

    private int code;
    private boolean content;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isContent() {
        return content;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(boolean content) {
        this.content = content;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
