/*
 * Carries one appointment record: a date, identifiers, a chair code, a status, and two pairs of
 * start and length values, held as plain fields with accessors. Dates and times are kept as
 * Strings, so no parsing or range check happens here, and any format rule lives with the code that
 * fills or reads the object. Numeric fields are primitives and read as 0 when unset, so a zero
 * patientId or status cannot be told apart from a missing one.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class VerifyTimeData implements Serializable {

    /**
     * Stored as text, so sorting dates by String order works only if every value uses the same
     * fixed-width format.
     */
    private String appointmentDate;
    private String appointmentId;
    private int chairCode;
    private String consultationTimeLength;
    private String consultationTimeStart;
    /**
     * The two doctor identifiers differ in type, long here and String two lines below. Matching
     * one against the other needs an explicit conversion, for example
     * String.valueOf(doctorIdOfAppointment).
     */
    private long doctorIdOfAppointment;
    private String doctorIdOfConsultation;
    private long patientId;
    private int status;
    /**
     * These start and length values are kept apart from the consultation pair above. Both pairs
     * are Strings and are never checked against each other.
     */
    private String timeLength;
    private String timeStart;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public int getChairCode() {
        return chairCode;
    }

    public String getConsultationTimeLength() {
        return consultationTimeLength;
    }

    public String getConsultationTimeStart() {
        return consultationTimeStart;
    }

    public long getDoctorIdOfAppointment() {
        return doctorIdOfAppointment;
    }

    public String getDoctorIdOfConsultation() {
        return doctorIdOfConsultation;
    }

    public long getPatientId() {
        return patientId;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setChairCode(int chairCode) {
        this.chairCode = chairCode;
    }

    public void setConsultationTimeLength(String consultationTimeLength) {
        this.consultationTimeLength = consultationTimeLength;
    }

    public void setConsultationTimeStart(String consultationTimeStart) {
        this.consultationTimeStart = consultationTimeStart;
    }

    public void setDoctorIdOfAppointment(long doctorIdOfAppointment) {
        this.doctorIdOfAppointment = doctorIdOfAppointment;
    }

    public void setDoctorIdOfConsultation(String doctorIdOfConsultation) {
        this.doctorIdOfConsultation = doctorIdOfConsultation;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }
}
