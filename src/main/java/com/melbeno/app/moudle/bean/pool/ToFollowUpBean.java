package com.melbeno.app.moudle.bean.pool;

/**
 * Body of the colleague list a follow-up can be passed to: the asking user, the page and its size, and the name searched for.
 */
public class ToFollowUpBean {

    /**
     * All Strings, unlike RemindBean's ints, so paging goes out quoted, for example "1"; unset
     * fields stay null.
     */
    private String userId;
    private String pageNo;
    private String pageSize;
    private String username;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
