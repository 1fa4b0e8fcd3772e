package com.melbeno.app.moudle.bean;

/**
 * Body of the to-do reminder list query: whose reminders, and which page of what size.
 */
public class RemindBean {

    /**
     * Primitives, so unset fields go out as 0 rather than being left out.
     */
    private int tenantUserId;
    /**
     * The page asked for, with pageSize entries per page.
     */
    private int pageNum;
    private int pageSize;

    public int getTenantUserId() {
        return tenantUserId;
    }

    public void setTenantUserId(int tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
