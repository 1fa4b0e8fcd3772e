package com.melbeno.app.moudle.bean;

/**
 * Reply of the sending and pulling calls (appointment SMS, pull into own pool, invite to follow up):
 * the code, the content (the new record id where there is one) and the server message.
 */
public class SuccessSend {

    private int code;
    /**
     * A String, so a numeric id such as 123 parses as "123"; null where the call gives no id.
     */
    private String content;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
