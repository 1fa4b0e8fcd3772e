/*
 * Connects the views of the customer pool list layout to typed fields, among them a toolbar,
 * action and filter buttons, a refresh container and a list. Both inflate methods end in bind,
 * which can also be given a tree inflated elsewhere. bind looks up twelve ids in a fixed order and
 * creates the binding only when all are present. The first missing id is reported in a
 * NullPointerException instead. Every field is final, so one binding keeps pointing at one tree.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityCustomerPoolListBinding implements ViewBinding {
    /**
     * The root given to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field is set in the private constructor from bind's lookups, so none is null
     * once an instance exists.
     */
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageButton screenButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final ClassicsHeader refreshHeader;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Toolbar patientToolbar;

    @NonNull
    public final RecyclerView customerRecycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView screenText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleHintText;

    /**
     * Arguments follow the order of the lookups in bind. The two ImageButton and three TextView
     * parameters can be swapped without a compile error, which would bind fields to the wrong
     * views.
     */
    private ActivityCustomerPoolListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton actionButton, @NonNull ImageView backImage,
            @NonNull ImageButton screenButton, @NonNull ImageButton searchButton,
            @NonNull ClassicsHeader refreshHeader, @NonNull LinearLayout bottomLayout,
            @NonNull Toolbar patientToolbar, @NonNull RecyclerView customerRecycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView screenText,
            @NonNull TextView titleText, @NonNull TextView titleHintText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.backImage = backImage;
        this.screenButton = screenButton;
        this.searchButton = searchButton;
        this.refreshHeader = refreshHeader;
        this.bottomLayout = bottomLayout;
        this.patientToolbar = patientToolbar;
        this.customerRecycler = customerRecycler;
        this.refreshLayout = refreshLayout;
        this.screenText = screenText;
        this.titleText = titleText;
        this.titleHintText = titleHintText;
    }

    /**
     * Narrows ViewBinding.getRoot to RelativeLayout so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root stays unattached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityCustomerPoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, but it uses parent to build the root's layout
     * parameters; addView then attaches it. A null parent with attachToParent true throws a
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityCustomerPoolListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.melbeno.app.R.layout.activity_customer_pool_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the twelve ids may sit at any
     * depth. rootView itself must be a RelativeLayout, or building the binding throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityCustomerPoolListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each lookup sets id first, so breaking out leaves the failed id for the error message.
        missingId:
        {
            // The lookup order decides which id is reported: with both tv_screen and tv_title_hint
            // missing, the message names tv_screen.
            id = R.id.action_customer;
            AppCompatButton actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.btn_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.btn_screen;
            ImageButton screenButton = rootView.findViewById(id);
            if (screenButton == null) {
                break missingId;
            }

            id = R.id.btn_search;
            ImageButton searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.customer_pool_home;
            ClassicsHeader refreshHeader = rootView.findViewById(id);
            if (refreshHeader == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.patient_toolbar;
            Toolbar patientToolbar = rootView.findViewById(id);
            if (patientToolbar == null) {
                break missingId;
            }

            id = R.id.recycler_customer_pool;
            RecyclerView customerRecycler = rootView.findViewById(id);
            if (customerRecycler == null) {
                break missingId;
            }

            id = R.id.smart_refresh_summary;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_screen;
            TextView screenText = rootView.findViewById(id);
            if (screenText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title_hint;
            TextView titleHintText = rootView.findViewById(id);
            if (titleHintText == null) {
                break missingId;
            }

            // Reached only if all twelve lookups found a view; the root is cast only at this
            // point.
            return new ActivityCustomerPoolListBinding((RelativeLayout) rootView, actionButton,
                    backImage, screenButton, searchButton, refreshHeader, bottomLayout,
                    patientToolbar, customerRecycler, refreshLayout, screenText, titleText, titleHintText);
        }
        // Reports the full resource name, e.g. com.melbeno.app:id/action_customer when the first
        // lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception here stops a layout with a missing id from yielding a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
