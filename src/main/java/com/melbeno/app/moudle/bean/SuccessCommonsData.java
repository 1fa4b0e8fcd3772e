/*
 * Stores an int code, a boolean content flag and a String msg; content stays false and code 0
 * until set, so an untouched instance reads as a negative result.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class SuccessCommonsData implements Serializable {

    private int code;
    private boolean content;
    private String msg;

    public int getCode() {
        return code;
    }

    public boolean isContent() {
        return content;
    }

    public String getMsg() {
        return msg;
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
