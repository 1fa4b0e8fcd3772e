/*
 * Binds the adapter_device_patrol_inspection_list_child layout, a LinearLayoutCompat root with one
 * required TextView, tv_value. Both inflate overloads lead to bind, which creates the instance or
 * throws a NullPointerException when tv_value is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 设备巡检列表-子项-适配器视图绑定类
 *
 */
public final class AdapterDevicePatrolInspectionListChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvValue;

    private AdapterDevicePatrolInspectionListChildBinding(@NonNull LinearLayoutCompat rootView,
                                                          @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached.
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always false in the inflater call. With attachToParent true the root is added
     * through parent.addView, which requires a non-null parent.
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_patrol_inspection_list_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required view there is no labeled block or id variable: the single lookup
     * either succeeds or throws at once. The root is cast to LinearLayoutCompat only after
     * tv_value is found.
     */
    @NonNull
    public static AdapterDevicePatrolInspectionListChildBinding bind(@NonNull View rootView) {
        TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
        if (tvValue == null) {
            // The message names the ID in full, as "com.melbeno.app:id/tv_value".
            String missingId = rootView.getResources().getResourceName(R.id.tv_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new AdapterDevicePatrolInspectionListChildBinding((LinearLayoutCompat) rootView,
                tvValue);
    }
}
