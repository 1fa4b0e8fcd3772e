/*
 * Holds a reply made of a numeric code, a boolean content result and a message typed as Object,
 * with plain accessors and no logic.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class UpdataPhoneData implements Serializable {

    private int code;
    private boolean content;
    /**
     * Declared as Object, so callers must check its runtime type before treating it as text.
     */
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
