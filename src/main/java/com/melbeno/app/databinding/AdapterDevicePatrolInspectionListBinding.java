/*
 * Binds the adapter_device_patrol_inspection_list layout: a LinearLayoutCompat root holding one
 * RecyclerView and six TextView children. Both inflate overloads end in bind, which checks each
 * required ID in a fixed order and builds the instance through the private constructor. The first
 * ID not found ends the search with a NullPointerException naming it. The RecyclerView is exposed
 * as found, with no adapter or layout manager set here.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 设备巡检列表适配器视图绑定类
 *
 */
public final class AdapterDevicePatrolInspectionListBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as LinearLayoutCompat. bind casts the given
     * root to that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Cast in bind, so a view of another class under this ID throws ClassCastException instead of
     * the missing-view exception.
     */
    @NonNull
    public final RecyclerView recyclerPatrolInspectionItems;

    @NonNull
    public final TextView tvClinicDepartment;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvPatrolInspectionStatus;

    @NonNull
    public final TextView tvPatrolInspectionType;

    @NonNull
    public final TextView tvStorageLocation;

    @NonNull
    public final TextView tvTakeDate;

    /**
     * Private, so instances come only from bind, after all seven lookups returned non-null views.
     */
    private AdapterDevicePatrolInspectionListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RecyclerView recyclerPatrolInspectionItems,
            @NonNull TextView tvClinicDepartment,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvPatrolInspectionStatus,
            @NonNull TextView tvPatrolInspectionType,
            @NonNull TextView tvStorageLocation,
            @NonNull TextView tvTakeDate) {
        this.rootView = rootView;
        this.recyclerPatrolInspectionItems = recyclerPatrolInspectionItems;
        this.tvClinicDepartment = tvClinicDepartment;
        this.tvDeviceName = tvDeviceName;
        this.tvPatrolInspectionStatus = tvPatrolInspectionStatus;
        this.tvPatrolInspectionType = tvPatrolInspectionType;
        this.tvStorageLocation = tvStorageLocation;
        this.tvTakeDate = tvTakeDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. If attachToParent is true the root is added with
     * parent.addView, which throws NullPointerException when parent is null. In both cases the
     * inflated root, not parent, is bound.
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_patrol_inspection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up recycler_patrol_inspection_items first and tv_take_date last. id is set before each
     * lookup, so after a break it names the one that failed. If tv_device_name and tv_take_date
     * were both absent, the message would name tv_device_name.
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_patrol_inspection_items;
            RecyclerView recyclerPatrolInspectionItems = (RecyclerView) rootView.findViewById(id);
            if (recyclerPatrolInspectionItems == null) {
                break missingId;
            }

            id = R.id.tv_clinic_department;
            TextView tvClinicDepartment = (TextView) rootView.findViewById(id);
            if (tvClinicDepartment == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = (TextView) rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_patrol_inspection_status;
            TextView tvPatrolInspectionStatus = (TextView) rootView.findViewById(id);
            if (tvPatrolInspectionStatus == null) {
                break missingId;
            }

            id = R.id.tv_patrol_inspection_type;
            TextView tvPatrolInspectionType = (TextView) rootView.findViewById(id);
            if (tvPatrolInspectionType == null) {
                break missingId;
            }

            id = R.id.tv_storage_location;
            TextView tvStorageLocation = (TextView) rootView.findViewById(id);
            if (tvStorageLocation == null) {
                break missingId;
            }

            id = R.id.tv_take_date;
            TextView tvTakeDate = (TextView) rootView.findViewById(id);
            if (tvTakeDate == null) {
                break missingId;
            }

            // The root cast runs only once all children are found, so a wrong root type is
            // reported after the child checks.
            return new AdapterDevicePatrolInspectionListBinding((LinearLayoutCompat) rootView,
                    recyclerPatrolInspectionItems, tvClinicDepartment, tvDeviceName,
                    tvPatrolInspectionStatus, tvPatrolInspectionType, tvStorageLocation, tvTakeDate);
        }
        // Gives the full name, such as "com.melbeno.app:id/tv_take_date", for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
