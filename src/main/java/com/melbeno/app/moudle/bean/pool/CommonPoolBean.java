/*
 * Collects paging and filter values: a page number and size, a search string, a visit date range
 * kept as strings, age ranges, arrays of string and integer filter values, and a tenant user id.
 * Every field is only stored and returned; nothing is checked, parsed or combined here, so a page
 * number of 0 or a null array passes through unchanged.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class CommonPoolBean implements Serializable {

    /**
     * Both visit dates are plain strings; no format is enforced, and nothing checks that the end
     * date comes after startVisitDate.
     */
    private String endVisitDate;
    /**
     * Primitive ints default to 0 when never set, whereas the array and list fields default to
     * null.
     */
    private int pageNum;
    private int pageSize;
    private String searchField;
    private String startVisitDate;
    private String tenantUserId;
    private List<AgeFilterDtosBean> ageFilterDtos;
    /**
     * Array setters and getters share one array object with the caller, so changing an element
     * after setting or getting it also changes this bean.
     */
    private String[] cureWaits;
    private String[] followTypes;
    private String[] levels;
    /**
     * Integer arrays rather than int arrays, so individual elements may be null.
     */
    private Integer[] resourceIds;
    private Integer[] statusList;

    public List<AgeFilterDtosBean> getAgeFilterDtos() {
        return ageFilterDtos;
    }

    public String[] getCureWaits() {
        return cureWaits;
    }

    public String getEndVisitDate() {
        return endVisitDate;
    }

    public String[] getFollowTypes() {
        return followTypes;
    }

    public String[] getLevels() {
        return levels;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer[] getResourceIds() {
        return resourceIds;
    }

    public String getSearchField() {
        return searchField;
    }

    public String getStartVisitDate() {
        return startVisitDate;
    }

    public String getTenantUserId() {
        return tenantUserId;
    }

    public Integer[] getStatusList() {
        return statusList;
    }

    public void setAgeFilterDtos(List<AgeFilterDtosBean> ageFilterDtos) {
        this.ageFilterDtos = ageFilterDtos;
    }

    public void setCureWaits(String[] cureWaits) {
        this.cureWaits = cureWaits;
    }

    public void setEndVisitDate(String endVisitDate) {
        this.endVisitDate = endVisitDate;
    }

    public void setFollowTypes(String[] followTypes) {
        this.followTypes = followTypes;
    }

    public void setLevels(String[] levels) {
        this.levels = levels;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setResourceIds(Integer[] resourceIds) {
        this.resourceIds = resourceIds;
    }

    public void setSearchField(String searchField) {
        this.searchField = searchField;
    }

    public void setStartVisitDate(String startVisitDate) {
        this.startVisitDate = startVisitDate;
    }

    public void setTenantUserId(String tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setStatusList(Integer[] statusList) {
        this.statusList = statusList;
    }
}
