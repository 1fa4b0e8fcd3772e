/*
 * Binds the adapter_device_maintenance_history_title layout to five required child views. Both
 * inflate overloads hand the inflated root to bind. bind looks up each ID in turn and builds the
 * instance through the private constructor, or throws a NullPointerException naming the first ID
 * it could not find.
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
 * 设备保养记录列表-标题-适配器视图绑定类
 *
 */
public final class AdapterDeviceMaintenanceHistoryTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout. bind casts the given root to that type after all
     * child lookups succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * line and lineGray are kept as plain View with no cast, while bind casts the three TextView
     * fields.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineGray;

    @NonNull
    public final TextView tvCompleteDate;

    @NonNull
    public final TextView tvReportDate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private; reached only from bind once every view is non-null.
     */
    private AdapterDeviceMaintenanceHistoryTitleBinding(@NonNull ConstraintLayout rootView,
                                                        @NonNull View line,
                                                        @NonNull View lineGray,
                                                        @NonNull TextView tvCompleteDate,
                                                        @NonNull TextView tvReportDate,
                                                        @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.line = line;
        this.lineGray = lineGray;
        this.tvCompleteDate = tvCompleteDate;
        this.tvReportDate = tvReportDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attach false to the inflater and calls parent.addView itself when attachToParent is
     * true. That call throws NullPointerException if parent is null.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_maintenance_history_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup, so after a break out of the labeled block it holds the
     * failing ID. With tv_complete_date and tv_status both absent, the message names
     * tv_complete_date, which is checked first.
     */
    @NonNull
    public static AdapterDeviceMaintenanceHistoryTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.tv_complete_date;
            TextView tvCompleteDate = (TextView) rootView.findViewById(id);
            if (tvCompleteDate == null) {
                break missingId;
            }

            id = R.id.tv_report_date;
            TextView tvReportDate = (TextView) rootView.findViewById(id);
            if (tvReportDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            return new AdapterDeviceMaintenanceHistoryTitleBinding((ConstraintLayout) rootView,
                    line, lineGray, tvCompleteDate, tvReportDate, tvStatus);
        }
        // Produces a readable name, such as "com.melbeno.app:id/tv_status", for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
