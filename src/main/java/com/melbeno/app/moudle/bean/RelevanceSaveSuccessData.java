package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Response of appointment/appAppointment/appointmentRelated. Only code is read; code 200 means
 * the related appointment was linked.
 */
public class RelevanceSaveSuccessData implements Serializable {

    private int code;
    private Object content;
    private Object msg;

    /**
     * A missing code stays 0, which is not 200, so it reads as not linked.
     */
    public int getCode() {
        return code;
    }

    public Object getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
