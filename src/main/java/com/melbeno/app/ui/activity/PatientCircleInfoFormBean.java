/*
 * Serializable holder for a patient-circle member's name, circle ID and sex, each a plain String
 * read and written through getters and setters with no checks or defaults.
 */
package com.melbeno.app.ui.activity;

import java.io.Serializable;

public class PatientCircleInfoFormBean implements Serializable {
    private String name;//名字
    private String patientCircleId; //患者圈ID
    private String sex; //性别

    public String getName() {
        return name;
    }

    public String getPatientCircleId() {
        return patientCircleId;
    }

    public String getSex() {
        return sex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatientCircleId(String patientCircleId) {
        this.patientCircleId = patientCircleId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
