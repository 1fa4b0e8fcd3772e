/*
 * Holds one appointment's data: date and time strings, doctor, patient, tenant and waiting-list
 * identifiers, a set of integer flags, a remark, a nested AppointmentIconForm and a list of
 * ComplaintListBean entries. Every method is a plain getter or setter with no validation or
 * conversion, so values come back exactly as set. Object fields read as null and numeric fields as
 * 0 until they are set.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class AppointmentBodyData implements Serializable {

    /**
     * This field is shared by reference, so changes made through a returned instance show up here
     * too.
     */
    private AppointmentIconForm appointmentIconForm;
    /**
     * The date and time values are kept as raw strings, and no format is parsed or checked in this
     * class.
     */
    private String appointmentDate;
    private int chairCode;
    /**
     * Identifier types differ: this one and tenantUserId and waitingListId are long, while
     * doctorUserId, patientId and taskId are String. Callers must convert explicitly when moving
     * ids between them.
     */
    private long doctorIdOfAppointment;
    private String doctorNameOfAppointment;
    private String doctorUserId;
    /**
     * The is* fields are ints, not booleans. Any integer is stored unchanged, and nothing here
     * limits them to 0 or 1.
     */
    private int isComplaint;
    private int isConsultation;
    private int isOrganizationAppoint;
    private int isReferral;
    private int isResourceAlter;
    private int isUseInsurance;
    private int isWelfare;
    private int isWorkIn;
    /**
     * operatorType and status are plain integer codes with no constants or range checks in this
     * class.
     */
    private int operatorType;
    private String organizationName;
    private String patientId;
    private String remark;
    private int status;
    private String taskId;
    private long tenantUserId;
    private String timeLength;
    private String timeStart;
    private String userName;
    private long waitingListId;
    /**
     * Java serialization of this object succeeds only if the list's runtime class and each of its
     * elements are serializable.
     */
    private List<ComplaintListBean> complaintList;


    /**
     * This getter returns the same field as getAppointmentIconForm. Bean introspection reports it
     * as a separate read-only property, appointmentIconFormData, because no setter matches its
     * name.
     */
    public AppointmentIconForm getAppointmentIconFormData() {
        return appointmentIconForm;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public int getChairCode() {
        return chairCode;
    }

    public long getDoctorIdOfAppointment() {
        return doctorIdOfAppointment;
    }

    public String getDoctorNameOfAppointment() {
        return doctorNameOfAppointment;
    }

    public String getDoctorUserId() {
        return doctorUserId;
    }

    public int getIsComplaint() {
        return isComplaint;
    }

    public int getIsConsultation() {
        return isConsultation;
    }

    public int getIsOrganizationAppoint() {
        return isOrganizationAppoint;
    }

    public int getIsReferral() {
        return isReferral;
    }

    public int getIsResourceAlter() {
        return isResourceAlter;
    }

    public int getIsUseInsurance() {
        return isUseInsurance;
    }

    public int getIsWelfare() {
        return isWelfare;
    }

    public int getIsWorkIn() {
        return isWorkIn;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public long getTenantUserId() {
        return tenantUserId;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public String getUserName() {
        return userName;
    }

    public long getWaitingListId() {
        return waitingListId;
    }

    public List<ComplaintListBean> getComplaintList() {
        return complaintList;
    }

    /**
     * This is the only setter for the icon form, and both getters read the value it stores.
     */
    public void setAppointmentIconForm(AppointmentIconForm appointmentIconForm) {
        this.appointmentIconForm = appointmentIconForm;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setChairCode(int chairCode) {
        this.chairCode = chairCode;
    }

    public void setDoctorIdOfAppointment(long doctorIdOfAppointment) {
        this.doctorIdOfAppointment = doctorIdOfAppointment;
    }

    public void setDoctorNameOfAppointment(String doctorNameOfAppointment) {
        this.doctorNameOfAppointment = doctorNameOfAppointment;
    }

    public void setDoctorUserId(String doctorUserId) {
        this.doctorUserId = doctorUserId;
    }

    public void setIsComplaint(int isComplaint) {
        this.isComplaint = isComplaint;
    }

    public void setIsConsultation(int isConsultation) {
        this.isConsultation = isConsultation;
    }

    public void setIsOrganizationAppoint(int isOrganizationAppoint) {
        this.isOrganizationAppoint = isOrganizationAppoint;
    }

    public void setIsReferral(int isReferral) {
        this.isReferral = isReferral;
    }

    public void setIsResourceAlter(int isResourceAlter) {
        this.isResourceAlter = isResourceAlter;
    }

    public void setIsUseInsurance(int isUseInsurance) {
        this.isUseInsurance = isUseInsurance;
    }

    public void setIsWelfare(int isWelfare) {
        this.isWelfare = isWelfare;
    }

    public void setIsWorkIn(int isWorkIn) {
        this.isWorkIn = isWorkIn;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTenantUserId(long tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWaitingListId(long waitingListId) {
        this.waitingListId = waitingListId;
    }

    /**
     * The caller's list itself is stored, not a copy, so later changes to that list show through
     * getComplaintList.
     */
    public void setComplaintList(List<ComplaintListBean> complaintList) {
        this.complaintList = complaintList;
    }

    /**
     * This is the conventional getter paired with setAppointmentIconForm, and it returns the same
     * reference as getAppointmentIconFormData.
     */
    public AppointmentIconForm getAppointmentIconForm() {
        return appointmentIconForm;
    }


}
