/*
 * Holds one complaint entry as four String values and a nullable Integer, with plain getters and
 * setters and Java serialization support.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class ComplaintListBean implements Serializable {

    /**
     * The identifier is kept as a String, so comparisons against numeric ids need a conversion
     * first.
     */
    private String complaintId;
    private String complaintName;
    private String complaintCategoryName;
    private String complaintCategoryId;
    /**
     * Boxed so that an absent value stays null. Unboxing getTreatType() into an int throws
     * NullPointerException in that case.
     */
    private Integer treatType;

    public String getComplaintCategoryId() {
        return complaintCategoryId;
    }

    public String getComplaintCategoryName() {
        return complaintCategoryName;
    }

    public String getComplaintId() {
        return complaintId;
    }

    public String getComplaintName() {
        return complaintName;
    }

    public Integer getTreatType() {
        return treatType;
    }

    public void setComplaintCategoryId(String complaintCategoryId) {
        this.complaintCategoryId = complaintCategoryId;
    }

    public void setComplaintCategoryName(String complaintCategoryName) {
        this.complaintCategoryName = complaintCategoryName;
    }

    public void setComplaintId(String complaintId) {
        this.complaintId = complaintId;
    }

    public void setComplaintName(String complaintName) {
        this.complaintName = complaintName;
    }

    public void setTreatType(Integer treatType) {
        this.treatType = treatType;
    }
}
