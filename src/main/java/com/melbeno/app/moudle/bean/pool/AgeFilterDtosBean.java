/*
 * Holds a single age range as an int start and end, each 0 until set; the serializable filter
 * beans in this package carry lists of these ranges.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;

public class AgeFilterDtosBean implements Serializable {

    private int startAge;
    private int endAge;

    public int getEndAge() {
        return endAge;
    }

    public int getStartAge() {
        return startAge;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public void setStartAge(int startAge) {
        this.startAge = startAge;
    }
}
