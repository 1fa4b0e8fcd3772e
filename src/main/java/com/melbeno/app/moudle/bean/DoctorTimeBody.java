/*
 * Carries the parameters of a paged query: page size, current page, a query date kept as an
 * unparsed String, a chair count and a resource id. Every field is a plain value with no checks,
 * so the ints start at 0 and queryDate at null until set.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class DoctorTimeBody implements Serializable {

    private int pageSize;
    private int pageNow;
    private String queryDate;
    private int chairNum;
    private int resourceId;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public String getQueryDate() {
        return queryDate;
    }

    public void setQueryDate(String queryDate) {
        this.queryDate = queryDate;
    }

    public int getChairNum() {
        return chairNum;
    }

    public void setChairNum(int chairNum) {
        this.chairNum = chairNum;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
