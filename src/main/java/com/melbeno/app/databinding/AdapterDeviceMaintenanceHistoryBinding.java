/*
 * Wraps one inflated adapter_device_maintenance_history layout and holds direct references to its
 * twenty-four required child views, so callers read them as fields instead of searching the view
 * tree each time. Both inflate overloads end in bind. bind looks up every required ID in a fixed
 * order and builds the instance through the private constructor, which only bind calls. The lookup
 * stops at the first missing view and throws, so a returned binding has every field set. getRoot
 * returns the root view that bind was given, cast to ConstraintLayout.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 设备保养记录列表适配器视图绑定类
 *
 */
public final class AdapterDeviceMaintenanceHistoryBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a root of any other type fails with ClassCastException before an
     * instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind casts the findViewById results for the six LinearLayoutCompat fields. If the layout
     * declares a different view class under one of these IDs, the cast throws ClassCastException
     * rather than the missing-view NullPointerException.
     */
    @NonNull
    public final LinearLayoutCompat layoutAcceptance;

    @NonNull
    public final LinearLayoutCompat layoutMaintenanceScheme;

    @NonNull
    public final LinearLayoutCompat layoutMaintenanceSchemeTimeAndPerson;

    @NonNull
    public final LinearLayoutCompat layoutReport;

    @NonNull
    public final LinearLayoutCompat layoutReportTimeAndPerson;

    @NonNull
    public final LinearLayoutCompat layoutTimeAndPerson;

    /**
     * These four are held as plain View, so bind applies no cast and accepts any view class under
     * their IDs.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineGray;

    @NonNull
    public final View lineVerticalOne;

    @NonNull
    public final View lineVerticalTwo;

    /**
     * bind checks the eleven TextView fields in the order they are declared here, and casts each
     * result.
     */
    @NonNull
    public final TextView tvAcceptance;

    @NonNull
    public final TextView tvAcceptancePerson;

    @NonNull
    public final TextView tvAcceptanceTime;

    @NonNull
    public final TextView tvMaintenanceScheme;

    @NonNull
    public final TextView tvMaintenanceSchemePerson;

    @NonNull
    public final TextView tvMaintenanceSchemeTime;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvReportDate;

    @NonNull
    public final TextView tvReportPerson;

    @NonNull
    public final TextView tvReportTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * These three are plain View like the line fields, and bind checks them last. So they are
     * reported missing only when every earlier ID was found.
     */
    @NonNull
    public final View vCircleAcceptance;

    @NonNull
    public final View vCircleMaintenanceScheme;

    @NonNull
    public final View vCircleReport;

    /**
     * Private, so an instance exists only after all lookups in bind have succeeded. It stores its
     * arguments as given and performs no checks of its own.
     */
    private AdapterDeviceMaintenanceHistoryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat layoutAcceptance,
            @NonNull LinearLayoutCompat layoutMaintenanceScheme,
            @NonNull LinearLayoutCompat layoutMaintenanceSchemeTimeAndPerson,
            @NonNull LinearLayoutCompat layoutReport,
            @NonNull LinearLayoutCompat layoutReportTimeAndPerson,
            @NonNull LinearLayoutCompat layoutTimeAndPerson,
            @NonNull View line,
            @NonNull View lineGray,
            @NonNull View lineVerticalOne,
            @NonNull View lineVerticalTwo,
            @NonNull TextView tvAcceptance,
            @NonNull TextView tvAcceptancePerson,
            @NonNull TextView tvAcceptanceTime,
            @NonNull TextView tvMaintenanceScheme,
            @NonNull TextView tvMaintenanceSchemePerson,
            @NonNull TextView tvMaintenanceSchemeTime,
            @NonNull TextView tvReport,
            @NonNull TextView tvReportDate,
            @NonNull TextView tvReportPerson,
            @NonNull TextView tvReportTime,
            @NonNull TextView tvStatus,
            @NonNull View vCircleAcceptance,
            @NonNull View vCircleMaintenanceScheme,
            @NonNull View vCircleReport) {
        this.rootView = rootView;
        this.layoutAcceptance = layoutAcceptance;
        this.layoutMaintenanceScheme = layoutMaintenanceScheme;
        this.layoutMaintenanceSchemeTimeAndPerson = layoutMaintenanceSchemeTimeAndPerson;
        this.layoutReport = layoutReport;
        this.layoutReportTimeAndPerson = layoutReportTimeAndPerson;
        this.layoutTimeAndPerson = layoutTimeAndPerson;
        this.line = line;
        this.lineGray = lineGray;
        this.lineVerticalOne = lineVerticalOne;
        this.lineVerticalTwo = lineVerticalTwo;
        this.tvAcceptance = tvAcceptance;
        this.tvAcceptancePerson = tvAcceptancePerson;
        this.tvAcceptanceTime = tvAcceptanceTime;
        this.tvMaintenanceScheme = tvMaintenanceScheme;
        this.tvMaintenanceSchemePerson = tvMaintenanceSchemePerson;
        this.tvMaintenanceSchemeTime = tvMaintenanceSchemeTime;
        this.tvReport = tvReport;
        this.tvReportDate = tvReportDate;
        this.tvReportPerson = tvReportPerson;
        this.tvReportTime = tvReportTime;
        this.tvStatus = tvStatus;
        this.vCircleAcceptance = vCircleAcceptance;
        this.vCircleMaintenanceScheme = vCircleMaintenanceScheme;
        this.vCircleReport = vCircleReport;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
     * use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the inflated root gets no
     * layout parameters from a container and stays detached.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater only to generate layout parameters, always with attach set to
     * false, then adds the root itself when attachToParent is true. Passing true with a null
     * parent reaches parent.addView and throws NullPointerException. The inflated layout is bound
     * in both cases, so getRoot returns it and never parent.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_maintenance_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each required ID. id is reassigned before every
     * lookup, so after a null result leaves the labeled block, id still holds the ID that failed.
     * For example, if tv_report and tv_status are both absent, tv_report is checked first and is
     * the one named in the exception.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block with break is the only way to reach the error path below. A
        // pass with every view found ends in the return statement inside it.
        missingId: {
            id = R.id.layout_acceptance;
            LinearLayoutCompat layoutAcceptance = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutAcceptance == null) {
                break missingId;
            }

            id = R.id.layout_maintenance_scheme;
            LinearLayoutCompat layoutMaintenanceScheme = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutMaintenanceScheme == null) {
                break missingId;
            }

            id = R.id.layout_maintenance_scheme_time_and_person;
            LinearLayoutCompat layoutMaintenanceSchemeTimeAndPerson = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutMaintenanceSchemeTimeAndPerson == null) {
                break missingId;
            }

            id = R.id.layout_report;
            LinearLayoutCompat layoutReport = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutReport == null) {
                break missingId;
            }

            id = R.id.layout_report_time_and_person;
            LinearLayoutCompat layoutReportTimeAndPerson = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutReportTimeAndPerson == null) {
                break missingId;
            }

            id = R.id.layout_time_and_person;
            LinearLayoutCompat layoutTimeAndPerson = (LinearLayoutCompat) rootView.findViewById(id);
            if (layoutTimeAndPerson == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_gray;
            View lineGray = rootView.findViewById(id);
            if (lineGray == null) {
                break missingId;
            }

            id = R.id.line_vertical_one;
            View lineVerticalOne = rootView.findViewById(id);
            if (lineVerticalOne == null) {
                break missingId;
            }

            id = R.id.line_vertical_two;
            View lineVerticalTwo = rootView.findViewById(id);
            if (lineVerticalTwo == null) {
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

            id = R.id.tv_maintenance_scheme;
            TextView tvMaintenanceScheme = (TextView) rootView.findViewById(id);
            if (tvMaintenanceScheme == null) {
                break missingId;
            }

            id = R.id.tv_maintenance_scheme_person;
            TextView tvMaintenanceSchemePerson = (TextView) rootView.findViewById(id);
            if (tvMaintenanceSchemePerson == null) {
                break missingId;
            }

            id = R.id.tv_maintenance_scheme_time;
            TextView tvMaintenanceSchemeTime = (TextView) rootView.findViewById(id);
            if (tvMaintenanceSchemeTime == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_report_date;
            TextView tvReportDate = (TextView) rootView.findViewById(id);
            if (tvReportDate == null) {
                break missingId;
            }

            id = R.id.tv_report_person;
            TextView tvReportPerson = (TextView) rootView.findViewById(id);
            if (tvReportPerson == null) {
                break missingId;
            }

            id = R.id.tv_report_time;
            TextView tvReportTime = (TextView) rootView.findViewById(id);
            if (tvReportTime == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.v_circle_acceptance;
            View vCircleAcceptance = rootView.findViewById(id);
            if (vCircleAcceptance == null) {
                break missingId;
            }

            id = R.id.v_circle_maintenance_scheme;
            View vCircleMaintenanceScheme = rootView.findViewById(id);
            if (vCircleMaintenanceScheme == null) {
                break missingId;
            }

            id = R.id.v_circle_report;
            View vCircleReport = rootView.findViewById(id);
            if (vCircleReport == null) {
                break missingId;
            }

            // The root cast is the last step, so a wrong root type is detected only after all
            // twenty-four children were found.
            return new AdapterDeviceMaintenanceHistoryBinding((ConstraintLayout) rootView,
                    layoutAcceptance, layoutMaintenanceScheme, layoutMaintenanceSchemeTimeAndPerson,
                    layoutReport, layoutReportTimeAndPerson, layoutTimeAndPerson, line, lineGray,
                    lineVerticalOne, lineVerticalTwo, tvAcceptance, tvAcceptancePerson,
                    tvAcceptanceTime, tvMaintenanceScheme, tvMaintenanceSchemePerson,
                    tvMaintenanceSchemeTime, tvReport, tvReportDate, tvReportPerson, tvReportTime,
                    tvStatus, vCircleAcceptance, vCircleMaintenanceScheme, vCircleReport);
        }
        // getResourceName returns the full name, for example "com.melbeno.app:id/tv_status" when
        // tv_status is missing. The message therefore names the layout ID rather than its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown for any missing view. Callers that want to handle a
        // layout lacking an ID must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
