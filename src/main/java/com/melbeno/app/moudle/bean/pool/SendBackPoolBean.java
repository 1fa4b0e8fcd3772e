package com.melbeno.app.moudle.bean.pool;

/**
 * Body of the call that sends a customer of the user's own pool back to the organisation pool: the pool record id.
 */
public class SendBackPoolBean {

    /**
     * The pool record id (ResultListBean.id), not the customer's patientId; unset sends 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
