/*
 * Holds a creator's id and name, a description text and a patient id, all read and written through
 * getters and setters without checks; the ints default to 0 and the strings to null until set.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;

public class CompileSaveBean implements Serializable {

    private int createId;
    private String createName;
    private String desc;
    private int patientId;

    public int getCreateId() {
        return createId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getDesc() {
        return desc;
    }

    public int getPatientId() {
        return patientId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }
}
