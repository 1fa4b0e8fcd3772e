/*
 * Stores an int code, a boolean countent flag and an untyped msg; countent is false and code 0
 * until set, and msg may hold any type or null, so check it before casting.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class SignSuccess implements Serializable {

    private int code;
    private boolean countent;
    private Object msg;

    public int getCode() {
        return code;
    }

    public boolean isCountent() {
        return countent;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountent(boolean countent) {
        this.countent = countent;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
