/*
 * Connects the customer pool layout's seven views, including a refresh container, its header and a
 * list, to typed fields. The inflate methods inflate the layout and hand its root to bind. bind
 * looks up each id in order and builds the binding only when every one is found, otherwise it
 * throws a NullPointerException naming the first absent id. The root, cast to LinearLayout, is
 * kept privately and returned by getRoot.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityCustomerPoolBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, cast to LinearLayout there.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields are set once from bind's lookups and are non-null, because the private
     * constructor runs only after all of them succeed.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView bottomShowText;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView customerRecycler;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * bind passes the arguments in lookup order, and three parameters share the TextView or
     * LinearLayout types, so an argument in the wrong slot would still compile.
     */
    private ActivityCustomerPoolBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView backImage, @NonNull TextView bottomShowText,
                                        @NonNull ClassicsHeader refreshHeader, @NonNull SmartRefreshLayout refreshLayout,
                                        @NonNull RecyclerView customerRecycler, @NonNull TextView titleText,
                                        @NonNull LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.bottomShowText = bottomShowText;
        this.refreshHeader = refreshHeader;
        this.refreshLayout = refreshLayout;
        this.customerRecycler = customerRecycler;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root is neither attached nor given layout parameters from a parent.
     */
    @NonNull
    public static ActivityCustomerPoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false for the inflater, so the parent only supplies layout
     * parameters; attaching happens through addView, which needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static ActivityCustomerPoolBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.melbeno.app.R.layout.activity_customer_pool, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose own tree holds all seven ids, because findViewById also checks
     * descendants; the root must be a LinearLayout for the final cast.
     */
    @NonNull
    public static ActivityCustomerPoolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is set before every lookup, so a break leaves it holding the id that was not found.
        missingId:
        {
            id = R.id.customer_pool_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.customer_pool_bottom_show;
            TextView bottomShowText = rootView.findViewById(id);
            if (bottomShowText == null) {
                break missingId;
            }

            id = R.id.customer_pool_home;
            ClassicsHeader refreshHeader = rootView.findViewById(id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.customer_pool_refresh;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.customer_pool__rv;
            RecyclerView customerRecycler = rootView.findViewById(id);
            if (customerRecycler == null) {
                break missingId;
            }

            id = R.id.customer_pool_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.no_customer_request;
            LinearLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityCustomerPoolBinding((LinearLayout) rootView, backImage, bottomShowText,
                    refreshHeader, refreshLayout, customerRecycler, titleText,
                    emptyLayout);
        }
        // If customer_pool__rv is the first absent id, the message ends with
        // com.melbeno.app:id/customer_pool__rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
