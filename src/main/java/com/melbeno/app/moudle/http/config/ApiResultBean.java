package com.melbeno.app.moudle.http.config;

/**
 * The server's envelope: code 200 means success, msg the message, content the data.
 */
public class ApiResultBean<T> {
    /**
     * No setters: ResponseTypeMapper builds it once. msg and content may be null.
     */
    private int code;
    private String msg;
    private T content;

    public ApiResultBean(int code, String msg, T content) {
        this.code = code;
        this.msg = msg;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }
}
