/*
 * Holds a reply made of a numeric code, a boolean content result and a String message. It matches
 * UpdataPhoneData except for the message type.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class UserLoginOutData implements Serializable {

    private int code;
    /**
     * Primitive boolean, so a value that is never set reads as false and cannot be told apart from
     * an explicit false.
     */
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
