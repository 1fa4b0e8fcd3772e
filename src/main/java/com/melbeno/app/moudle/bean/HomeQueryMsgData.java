package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Answer of customerManage/appFollowUp/findAggregationNumByUserId: content is the count of unread
 * messages and may be null.
 */
public class HomeQueryMsgData implements Serializable {

    private int code;
    /**
     * Integer rather than int, so a missing count stays null; check for null before unboxing.
     */
    private Integer content;
    private Object msg;

    public int getCode() {
        return code;
    }

    public Integer getContent() {
        return content;
    }

    public Object getMsg() {
        return msg;
    }
}
