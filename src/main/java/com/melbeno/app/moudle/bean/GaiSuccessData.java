/*
 * Wraps a response whose content is a single int beside a code and an Object msg; content reads 0
 * if never set, and the class is not Serializable.
 */
package com.melbeno.app.moudle.bean;

public class GaiSuccessData {

    private int code;
    private int content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
