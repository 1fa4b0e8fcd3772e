package com.melbeno.app.moudle.bean.comm;

import java.io.Serializable;

/**
 * 筛选/选择列表的通用子项: a chip shows getValue(), is identified by getCode(), and keeps its own
 * selected state. Kotlin subclasses override getCode/getValue (and getGroupKey) as functions;
 * callers read the state both as the field (selected) and as the property (isSelected).
 */
public abstract class GeneralDisplayChildBean implements Serializable {
    /**
     * The field and isSelected/setSelected hold the same state, so a write through either is seen
     * by both.
     */
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public abstract String getValue();

    public abstract String getCode();

    /**
     * 联动分组的key; only entries that belong to a group have one.
     */
    public String getGroupKey() {
        // Ungrouped entries answer "", never null; subclasses in a group override it.
        return "";
    }
}
