/*
 * Holds one selectable option: a display string, an int id and a checked flag that starts false;
 * its fields mirror VirtualMainBean.ContentBean.ContentDataBeanBean, but the two types are not
 * interchangeable.
 */
package com.melbeno.app.moudle.bean.virtualbean;

import java.io.Serializable;

public class LableBean implements Serializable{

    private boolean isChecked;
    private String names;
    private int typeIds;

    public String getNames() {
        return names;
    }

    public int getTypeIds() {
        return typeIds;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public void setTypeIds(int typeIds) {
        this.typeIds = typeIds;
    }
}
