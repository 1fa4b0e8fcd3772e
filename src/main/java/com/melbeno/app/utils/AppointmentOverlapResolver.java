package com.melbeno.app.utils;

import com.melbeno.app.moudle.bean.AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean;

import java.util.Collections;
import java.util.List;

/**
 * Orders a day's timeline events by their "HH:mm" start, in place, so that a later redraw of the
 * same list meets overlapping events in time order. Entries without a start keep their place at
 * the end.
 */
public class AppointmentOverlapResolver {

    public static void resolve(List<AppointmentInfoEventDtoListBean> events) {
        if (events == null) {
            return;
        }
        // Collections.sort is stable, so events with equal starts keep their relative order.
        Collections.sort(events, (first, second) -> {
            if (first.getStart() == null || second.getStart() == null) {
                // A null start sorts after every set start. Two nulls count as equal.
                return first.getStart() == null ? (second.getStart() == null ? 0 : 1) : -1;
            }
            // Text order equals time order only for zero-padded "HH:mm". For example, "09:30"
            // sorts before "10:00".
            return first.getStart().compareTo(second.getStart());
        });
    }
}
