/*
 * Connects the customer search layout's six views, including a query field, cancel and search
 * buttons, a list and a refresh container, to typed fields. The inflate methods inflate the layout
 * and pass it to bind. bind checks each id in order and builds the binding only if all six are
 * found; otherwise the first missing id is named in a NullPointerException.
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
import com.xw.repo.XEditText;

public final class ActivityCustomerSearchBinding implements ViewBinding {
    /**
     * The root passed to bind, already cast to LinearLayout, and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final XEditText queryEdit;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView backImage;

    /**
     * bind passes the arguments in lookup order; the constructor is private, so every field is set
     * only after all lookups succeed.
     */
    private ActivityCustomerSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
                                          @NonNull TextView searchButton, @NonNull RecyclerView recycler,
                                          @NonNull XEditText queryEdit, @NonNull SmartRefreshLayout refreshLayout,
                                          @NonNull ImageView backImage) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.searchButton = searchButton;
        this.recycler = recycler;
        this.queryEdit = queryEdit;
        this.refreshLayout = refreshLayout;
        this.backImage = backImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root unattached and without layout parameters from a parent.
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout parameters during inflation. When attachToParent is
     * true, addView attaches the root, and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivityCustomerSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout whose tree holds all six ids, since findViewById also
     * searches descendants.
     */
    @NonNull
    public static ActivityCustomerSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.btn_cancel;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.search_query;
            XEditText queryEdit = rootView.findViewById(id);
            if (queryEdit == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.task_list_back;
            ImageView backImage = rootView.findViewById(id);
            if (backImage == null) {
                break missingId;
            }

            // Reached only when all six views were found; a root of another class fails this cast.
            return new ActivityCustomerSearchBinding((LinearLayout) rootView, cancelButton, searchButton,
                    recycler, queryEdit, refreshLayout, backImage);
        }
        // If search_query is the first absent id, the message ends with
        // com.melbeno.app:id/search_query.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
