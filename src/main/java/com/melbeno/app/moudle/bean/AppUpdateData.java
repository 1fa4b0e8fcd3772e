/*
 * Holds an integer code, an integer content and a msg of any type, read and written only through
 * getters and setters. msg is typed Object, so callers must check its runtime type before using
 * it.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class AppUpdateData implements Serializable {

    private int code;
    private int content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public int getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
