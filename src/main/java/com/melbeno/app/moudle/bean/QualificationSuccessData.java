package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Response of businessusers/appUserInfo/qualificationEdit. Only code is read; code 200 means the
 * qualification was saved.
 */
public class QualificationSuccessData implements Serializable {

    /**
     * Other keys of the reply are ignored; a missing code leaves 0.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
