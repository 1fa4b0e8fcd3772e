/*
 * Holds device values arVersion, environment and meId, and is nested in ParamsBean as deviceInfo.
 * It has plain accessors and no checks.
 */
package com.melbeno.app.moudle.bean.flutter;

import java.io.Serializable;

public class DeviceInfoBean implements Serializable {

    /**
     * ParamsBeans carries this field and meId as well, but not environment.
     */
    private String arVersion;
    private String environment;
    private String meId;

    public String getArVersion() {
        return arVersion;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getMeId() {
        return meId;
    }

    public void setArVersion(String arVersion) {
        this.arVersion = arVersion;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setMeId(String meId) {
        this.meId = meId;
    }
}
