/*
 * Pairs a roteName string with a ParamsBean. Both fields may stay null, because nothing here sets
 * a default or checks a value.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

/**
 * flutter 启动参数格式
 */
public class FlutterByValue implements Serializable {

    private ParamsBean params;
    private String roteName;

    public ParamsBean getParams() {
        return params;
    }

    public String getRoteName() {
        return roteName;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setRoteName(String roteName) {
        this.roteName = roteName;
    }
}
