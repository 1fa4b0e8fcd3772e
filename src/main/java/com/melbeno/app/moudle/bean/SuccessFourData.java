package com.melbeno.app.moudle.bean;

/**
 * Reply of customerManage/appOriginalCustomer/appUpdatePatientDesc (a customer's remark and pending treatment saved): the code, 200 when saved.
 */
public class SuccessFourData {

    /**
     * A missing code parses as 0, so it reads as not saved.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
