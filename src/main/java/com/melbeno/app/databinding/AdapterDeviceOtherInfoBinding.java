/*
 * Binds the adapter_device_other_info layout, whose root is a LinearLayoutCompat, to its two
 * TextView children. Both inflate overloads delegate to bind, which finds tv_name and then
 * tv_value and builds the instance. If either is missing, bind throws a NullPointerException
 * naming the first one not found.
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
 * 设备其他信息-适配器视图绑定类
 *
 */
public final class AdapterDeviceOtherInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValue;

    private AdapterDeviceOtherInfoBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView tvName,
            @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached.
     */
    @NonNull
    public static AdapterDeviceOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is called with attach false. When attachToParent is true the root is added with
     * parent.addView, which needs a non-null parent.
     */
    @NonNull
    public static AdapterDeviceOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_device_other_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_name is checked before tv_value, so when both are missing the message names tv_name. The
     * root is cast to LinearLayoutCompat only after both are found.
     */
    @NonNull
    public static AdapterDeviceOtherInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = (TextView) rootView.findViewById(id);
            if (tvValue == null) {
                break missingId;
            }

            return new AdapterDeviceOtherInfoBinding((LinearLayoutCompat) rootView, tvName,
                    tvValue);
        }
        // getResourceName turns the integer id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
