/*
 * Holds the fields a caller fills to describe an appointment: patient and tenant-user ids, a user
 * name, a start and a length, a chair code, the appointment and consultation doctors, several int
 * flags, complaint entries, an icon form, a date, a remark and an appointmentId. Nothing here
 * validates or links the fields; each setter assigns and each getter returns the stored value or
 * reference. Implementing Serializable lets instances be written with Java serialization, which
 * also needs the referenced AppointmentIconForm and the list elements to be serializable at the
 * time of writing.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;
import java.util.List;

public class GaiBodyData implements Serializable {

    /**
     * The ids here are long, wider than the int ids in the response beans of this package, so
     * values read from those beans widen to long without loss.
     */
    private long tenantUserId;
    private String userName;
    /**
     * Start times and lengths are kept as strings with no parsing, so their format is whatever the
     * caller puts in.
     */
    private String timeStart;
    private String timeLength;
    /**
     * chairCode is an int that reads 0 if never set.
     */
    private int chairCode;
    private int isFirstVisit;
    private long doctorIdOfAppointment;
    private String doctorNameOfAppointment;
    /**
     * The consultation fields form a second time slot and doctor beside the appointment ones;
     * nothing here checks that they are filled only when isConsultation is set.
     */
    private int isConsultation;
    private String consultationTimeStart;
    private String consultationTimeLength;
    private long doctorIdOfConsultation;
    private String doctorNameOfConsultation;
    private int isResourceAlter;
    private AppointmentIconForm appointmentIconForm;

    /**
     * Null until setComplaintList is called, and the getter returns the same list object rather
     * than a copy.
     */
    private List<ComplaintListBean> complaintList;
/**
 * appointmentId is a String here, while FollowupData rows use an int for the same name, so moving
 * a value between them needs a conversion such as String.valueOf.
 */
private String appointmentId;
private long patientId;
    private int isWorkIn;
    private String appointmentDate;
    /**
     * shortMessage is an int rather than a boolean and starts at 0, as are isWorkIn, isFirstVisit
     * and isResourceAlter.
     */
    private int shortMessage;
    private String remark;

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public int getIsWorkIn() {
        return isWorkIn;
    }

    public void setIsWorkIn(int isWorkIn) {
        this.isWorkIn = isWorkIn;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public int getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(int shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public long getTenantUserId() {
        return tenantUserId;
    }

    public void setTenantUserId(long tenantUserId) {
        this.tenantUserId = tenantUserId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public int getChairCode() {
        return chairCode;
    }

    public void setChairCode(int chairCode) {
        this.chairCode = chairCode;
    }

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(int isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public long getDoctorIdOfAppointment() {
        return doctorIdOfAppointment;
    }

    public void setDoctorIdOfAppointment(long doctorIdOfAppointment) {
        this.doctorIdOfAppointment = doctorIdOfAppointment;
    }

    public String getDoctorNameOfAppointment() {
        return doctorNameOfAppointment;
    }

    public void setDoctorNameOfAppointment(String doctorNameOfAppointment) {
        this.doctorNameOfAppointment = doctorNameOfAppointment;
    }

    public int getIsConsultation() {
        return isConsultation;
    }

    public void setIsConsultation(int isConsultation) {
        this.isConsultation = isConsultation;
    }

    public String getConsultationTimeStart() {
        return consultationTimeStart;
    }

    public void setConsultationTimeStart(String consultationTimeStart) {
        this.consultationTimeStart = consultationTimeStart;
    }

    public String getConsultationTimeLength() {
        return consultationTimeLength;
    }

    public void setConsultationTimeLength(String consultationTimeLength) {
        this.consultationTimeLength = consultationTimeLength;
    }

    public long getDoctorIdOfConsultation() {
        return doctorIdOfConsultation;
    }

    public void setDoctorIdOfConsultation(long doctorIdOfConsultation) {
        this.doctorIdOfConsultation = doctorIdOfConsultation;
    }

    public String getDoctorNameOfConsultation() {
        return doctorNameOfConsultation;
    }

    public void setDoctorNameOfConsultation(String doctorNameOfConsultation) {
        this.doctorNameOfConsultation = doctorNameOfConsultation;
    }

    public int getIsResourceAlter() {
        return isResourceAlter;
    }

    public void setIsResourceAlter(int isResourceAlter) {
        this.isResourceAlter = isResourceAlter;
    }

    public AppointmentIconForm getAppointmentIconForm() {
        return appointmentIconForm;
    }

    public void setAppointmentIconForm(AppointmentIconForm appointmentIconForm) {
        this.appointmentIconForm = appointmentIconForm;
    }

    public List<ComplaintListBean> getComplaintList() {
        return complaintList;
    }

    public void setComplaintList(List<ComplaintListBean> complaintList) {
        this.complaintList = complaintList;
    }

}
