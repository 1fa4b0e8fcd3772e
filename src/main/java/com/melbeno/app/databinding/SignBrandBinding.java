/*
 * Binds the sign_brand layout to a RelativeLayout root with an ImageView and a TextView, reached
 * through inflate or directly through bind. bind fails with a NullPointerException naming the
 * first ID it cannot find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class SignBrandBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mybrand;

    @NonNull
    public final TextView tvBrandShow;

    private SignBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mybrand,
            @NonNull TextView tvBrandShow) {
        this.rootView = rootView;
        this.mybrand = mybrand;
        this.tvBrandShow = tvBrandShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignBrandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so that the inflater returns the inflated root rather than
        // parent. Attaching is then done by hand, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.sign_brand, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignBrandBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // mybrand is checked before tv_brand_show, so if both are missing, the message names
        // mybrand.
        missingId: {
            id = R.id.mybrand;
            ImageView mybrand = rootView.findViewById(id);
            if (mybrand == null) {
                break missingId;
            }

            id = R.id.tv_brand_show;
            TextView tvBrandShow = rootView.findViewById(id);
            if (tvBrandShow == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root element is not a RelativeLayout.
            return new SignBrandBinding((RelativeLayout) rootView, mybrand, tvBrandShow);
        }
        // The reported name has the form com.melbeno.app:id/tv_brand_show when that view is the
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
