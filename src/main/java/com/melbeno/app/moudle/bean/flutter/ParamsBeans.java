/*
 * Holds only arVersion and meId, which are the DeviceInfoBean fields without environment, with
 * plain accessors.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

public class ParamsBeans implements Serializable {

    private String arVersion;
    private String meId;

    public String getArVersion() {
        return arVersion;
    }

    public String getMeId() {
        return meId;
    }

    public void setArVersion(String arVersion) {
        this.arVersion = arVersion;
    }

    public void setMeId(String meId) {
        this.meId = meId;
    }
}
