/*
 * Wraps one boxed Integer tenantUserId with a getter and setter. Left unset it stays null, so
 * unboxing it to an int needs a check first.
 */
package com.melbeno.app.moudle.bean.pool;

import java.io.Serializable;

/**
 * 描述：数据概况请求bean
 */
public class StatisticsBean implements Serializable {
    private Integer tenantUserId;

    public Integer getTenantUserId() {
        return tenantUserId;
    }

    public void setTenantUserId(Integer tenantUserId) {
        this.tenantUserId = tenantUserId;
    }
}
