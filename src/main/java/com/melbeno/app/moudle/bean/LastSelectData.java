package com.melbeno.app.moudle.bean;

import java.io.Serializable;

/**
 * Answer of businessusers/appUserInfo/lastOrganizationEdit, which saves the clinic last chosen.
 */
public class LastSelectData implements Serializable {

    /**
     * No getters are needed for parsing: Gson fills private fields by reflection.
     */
    private int code;
    private Object content;
    private Object msg;
}
