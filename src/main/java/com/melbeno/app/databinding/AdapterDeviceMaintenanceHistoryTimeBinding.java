/*
 * Binds the adapter_device_maintenance_history_time layout. Both inflate overloads funnel into
 * bind, which finds six required child views in a fixed order and passes them to the private
 * constructor along with the root cast to ConstraintLayout. The first ID not found ends the search
 * and raises a NullPointerException naming it, so any returned instance has all fields set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 设备保养记录列表-时间内容-适配器视图绑定类
 *
 */
public final class AdapterDeviceMaintenanceHistoryTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These two line fields are held as plain View, as is vCircleAcceptance, so bind does no cast
     * on them. The three TextView fields are cast and throw ClassCastException if a different view
     * class sits under their IDs.
     */
    @NonNull
    public final View lineVerticalBottom;

    @NonNull
    public final View lineVerticalTop;

    @NonNull
    public final TextView tvAcceptance;

    @NonNull
    public final TextView tvAcceptancePerson;

    @NonNull
    public final TextView tvAcceptanceTime;

    @NonNull
    public final View vCircleAcceptance;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private AdapterDeviceMaintenanceHistoryTimeBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull View lineVerticalBottom,
                                                       @NonNull View lineVerticalTop,
                                                       @NonNull TextView tvAcceptance,
                                                       @NonNull TextView tvAcceptancePerson,
                                                       @NonNull TextView tvAcceptanceTime,
                                                       @NonNull View vCircleAcceptance) {
        this.rootView = rootView;
        this.lineVerticalBottom = lineVerticalBottom;
        this.lineVerticalTop = lineVerticalTop;
        this.tvAcceptance = tvAcceptance;
        this.tvAcceptancePerson = tvAcceptancePerson;
        this.tvAcceptanceTime = tvAcceptanceTime;
        this.vCircleAcceptance = vCircleAcceptance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the layout is inflated without a parent and is not
     * attached.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view, and parent only supplies layout parameters. When
     * attachToParent is true the root is added through parent.addView, which throws
     * NullPointerException if parent is null.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_maintenance_history_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks IDs in the order line_vertical_bottom, line_vertical_top, tv_acceptance,
     * tv_acceptance_person, tv_acceptance_time, v_circle_acceptance. id is updated before each
     * lookup, so if both line IDs are missing the message names line_vertical_bottom, the first
     * one checked.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line_vertical_bottom;
            View lineVerticalBottom = rootView.findViewById(id);
            if (lineVerticalBottom == null) {
                break missingId;
            }

            id = R.id.line_vertical_top;
            View lineVerticalTop = rootView.findViewById(id);
            if (lineVerticalTop == null) {
                break missingId;
            }

            id = R.id.tv_acceptance;
            TextView tvAcceptance = (TextView) rootView.findViewById(id);
            if (tvAcceptance == null) {
                break missingId;
            }

            id = R.id.tv_acceptance_person;
            TextView tvAcceptancePerson = (TextView) rootView.findViewById(id);
            if (tvAcceptancePerson == null) {
                break missingId;
            }

            id = R.id.tv_acceptance_time;
            TextView tvAcceptanceTime = (TextView) rootView.findViewById(id);
            if (tvAcceptanceTime == null) {
                break missingId;
            }

            id = R.id.v_circle_acceptance;
            View vCircleAcceptance = rootView.findViewById(id);
            if (vCircleAcceptance == null) {
                break missingId;
            }

            // The root cast happens only after all six children were found. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new AdapterDeviceMaintenanceHistoryTimeBinding((ConstraintLayout) rootView,
                    lineVerticalBottom, lineVerticalTop, tvAcceptance, tvAcceptancePerson,
                    tvAcceptanceTime, vCircleAcceptance);
        }
        // The full resource name, such as "com.melbeno.app:id/line_vertical_top", is used so the
        // failing ID is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
