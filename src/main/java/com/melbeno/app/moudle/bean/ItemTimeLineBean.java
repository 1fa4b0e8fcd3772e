package com.melbeno.app.moudle.bean;

/**
 * One whole-hour row of a timeline: time is the hour of day (8 for 08:00).
 */
public class ItemTimeLineBean {

    /**
     * Whole hours only; no minutes are kept, so 08:30 has no row.
     */
    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
