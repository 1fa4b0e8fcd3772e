/*
 * Holds the same paging and filter values as CommonPoolBean, without the tenant user id: page
 * number and size, a search string, a visit date range as strings, age ranges, and string and
 * integer filter arrays. Fields are only stored and returned, so unset ints read as 0 and unset
 * arrays and the list as null.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;
import java.util.List;

public class CommonPoolsBean implements Serializable {

    private String endVisitDate;
    /**
     * Page number and size are not checked here; 0 or negative values pass through as given.
     */
    private int pageNum;
    private int pageSize;
    private String searchField;
    private String startVisitDate;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up in this
     * bean.
     */
    private List<AgeFilterDtosBean> ageFilterDtos;
    private String[] cureWaits;
    private String[] followTypes;
    private String[] levels;
    /**
     * Integer arrays allow null elements, and the getters hand back the stored array itself, so
     * edits made by a caller change this bean.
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

    public void setStatusList(Integer[] statusList) {
        this.statusList = statusList;
    }

}
