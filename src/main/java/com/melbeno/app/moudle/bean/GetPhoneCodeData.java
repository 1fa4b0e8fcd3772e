/*
 * Wraps a response whose content is a single boolean beside an int code and a String msg; content
 * reads false until set, and its getter is named isContent.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class GetPhoneCodeData implements Serializable {

    private int code;
    private boolean content;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isContent() {
        return content;
    }

    public void setContent(boolean content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
