/*
 * Binds the fragment_device_repair_history_list layout, whose root is a LinearLayoutCompat, to
 * typed fields for two buttons, a LinearLayout panel, a RecyclerView, a second LinearLayout, an
 * XEditText and a SmartRefreshLayout. inflate builds the view tree and hands its root to bind.
 * bind looks up all seven child views in a fixed order and builds the instance only after every
 * lookup succeeds, so a binding never holds a null view. A layout missing any one of them makes
 * bind throw instead.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

public final class FragmentDeviceRepairHistoryListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Bound from R.id.btn_screen. The field name reverses the id's word order, so search by the id
     * when tracing the layout.
     */
    @NonNull
    public final TextImageView screenButton;

    @NonNull
    public final TextView searchButton;

    @NonNull
    public final LinearLayout screenLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout searchNoResults;

    @NonNull
    public final XEditText searchQuery;

    /**
     * 刷新控件
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Private, so the only way in is bind, and bind calls it only after all seven views are found.
     */
    private FragmentDeviceRepairHistoryListBinding(@NonNull LinearLayoutCompat rootView,
                                                   @NonNull TextImageView screenButton, @NonNull TextView searchButton,
                                                   @NonNull LinearLayout screenLayout, @NonNull RecyclerView recyclerView,
                                                   @NonNull LinearLayout searchNoResults, @NonNull XEditText searchQuery,
                                                   @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.screenButton = screenButton;
        this.searchButton = searchButton;
        this.screenLayout = screenLayout;
        this.recyclerView = recyclerView;
        this.searchNoResults = searchNoResults;
        this.searchQuery = searchQuery;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceRepairHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceRepairHistoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Inflated with attachToParent false and then added by hand, so bind always receives the
        // inflated root; inflating attached would hand back the parent instead.
        View root = inflater.inflate(R.layout.fragment_device_repair_history_list, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceRepairHistoryListBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId:
        {
            // Lookups run in this order, so when several views are absent the first one in the
            // sequence is reported. For example, if btn_search and recycler are both gone, the
            // chain breaks at btn_search and id still holds R.id.btn_search.
            id = R.id.btn_screen;
            // findViewById takes its type from the local variable, so a view with this id but
            // another class throws ClassCastException here, not the missing-view error.
            TextImageView screenButton = rootView.findViewById(id);
            if (screenButton == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView searchButton = rootView.findViewById(id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.layout_screen;
            LinearLayout screenLayout = rootView.findViewById(id);
            if (screenLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_no_results;
            LinearLayout searchNoResults = rootView.findViewById(id);
            if (searchNoResults == null) {
                break missingId;
            }

            id = R.id.search_query;
            XEditText searchQuery = rootView.findViewById(id);
            if (searchQuery == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = rootView.findViewById(id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The root is cast last, after every child is found, and a root other than a
            // LinearLayoutCompat throws ClassCastException. The arguments must follow the
            // constructor's order, and the two LinearLayout slots could be swapped without a
            // compile error.
            return new FragmentDeviceRepairHistoryListBinding((LinearLayoutCompat) rootView, screenButton,
                    searchButton, screenLayout, recyclerView, searchNoResults, searchQuery, smartRefresh);
        }
        // getResourceName turns the int id into its full name in package:type/entry form, so the
        // message ends in something like id/search_query rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
