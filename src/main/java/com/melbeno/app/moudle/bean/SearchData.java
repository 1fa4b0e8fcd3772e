/*
 * Holds a search string, an int isAccurate switch and a patient id as plain fields; isAccurate is
 * 0 until set and no value is checked, so the meaning of each number rests with the reader.
 */
package com.melbeno.app.moudle.bean;

import java.io.Serializable;

public class SearchData implements Serializable {

    private String search;
    private int isAccurate;
    private String patientId;

    public int getIsAccurate() {
        return isAccurate;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getSearch() {
        return search;
    }

    public void setIsAccurate(int isAccurate) {
        this.isAccurate = isAccurate;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
