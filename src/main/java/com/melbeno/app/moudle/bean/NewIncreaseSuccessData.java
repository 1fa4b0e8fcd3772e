/*
 * Holds a status code, an untyped message and a single int content value instead of a nested bean;
 * content reads 0 when never set.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * 患者录入或编辑成功返回
 */
public class NewIncreaseSuccessData implements Serializable {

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
