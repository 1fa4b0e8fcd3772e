package com.melbeno.app.moudle.bean.pool;

/**
 * Body of the follow-up history query of one customer: which customer, and which page of what size.
 */
public class FollowUpHistoryBean {

    /**
     * Primitives, so unset fields go out as 0 rather than being left out.
     */
    private int patientId;
    /**
     * Which page of the history is wanted, with pageSize records per page.
     */
    private int pageNum;
    private int pageSize;

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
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
