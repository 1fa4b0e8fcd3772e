/*
 * Gives typed access to the views of the fragment_relevance layout. The inflate overloads produce
 * a root and pass it to bind, which resolves thirteen child ids one after another. It builds an
 * instance only when every lookup succeeds and the root is a LinearLayout. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentRelevanceBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; the thirteen public final fields that follow are set once in
     * the constructor and cannot be reassigned.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ClassicsHeader header;
    @NonNull
    public final TextView cancelPopText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final RelativeLayout searchIconContainer;
    @NonNull
    public final RelativeLayout jumpPopContainer;
    @NonNull
    public final EditText popEditText;
    @NonNull
    public final EditText popSearchInput;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final TextView searchCancelText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final RecyclerView relevanceList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Reachable only from bind, which passes references it has already checked for null, so the
     * constructor stores them without checks.
     */
    private FragmentRelevanceBinding(@NonNull LinearLayout rootLayout, @NonNull ClassicsHeader header,
                                     @NonNull TextView cancelPopText, @NonNull ImageView searchIcon,
                                     @NonNull RelativeLayout searchIconContainer,
                                     @NonNull RelativeLayout jumpPopContainer, @NonNull EditText popEditText,
                                     @NonNull EditText popSearchInput, @NonNull LinearLayout searchLayout,
                                     @NonNull TextView searchCancelText, @NonNull ImageView closeImage,
                                     @NonNull TextView searchText, @NonNull RecyclerView relevanceList,
                                     @NonNull SmartRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.cancelPopText = cancelPopText;
        this.searchIcon = searchIcon;
        this.searchIconContainer = searchIconContainer;
        this.jumpPopContainer = jumpPopContainer;
        this.popEditText = popEditText;
        this.popSearchInput = popSearchInput;
        this.searchLayout = searchLayout;
        this.searchCancelText = searchCancelText;
        this.closeImage = closeImage;
        this.searchText = searchText;
        this.relevanceList = relevanceList;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers need no cast on the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the root without parent-derived
     * layout params.
     */
    @NonNull
    public static FragmentRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRelevanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing the parent but false lets the inflater compute layout params while still
        // returning the layout root that bind expects.
        View root = inflater.inflate(R.layout.fragment_relevance, parent, false);
        // A null parent here throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRelevanceBinding bind(@NonNull View rootView) {
        // Must outlive the labeled block so the failing id is still known after the break.
        int id;
        // The checks run in a fixed order and the first null wins. For example, if relevnce_list
        // is missing, the first eleven lookups succeed, the twelfth breaks, and relevnce_refresh
        // is never searched.
        missingId: {
            id = R.id.c_header_search;
            ClassicsHeader header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }
            id = R.id.details_cancle_pop;
            TextView cancelPopText = rootView.findViewById(id);
            if (cancelPopText == null) {
                break missingId;
            }

            id = R.id.details_fdj;
            ImageView searchIcon = rootView.findViewById(id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.details_fdj_show;
            RelativeLayout searchIconContainer = rootView.findViewById(id);
            if (searchIconContainer == null) {
                break missingId;
            }

            id = R.id.details_jump_pop;
            RelativeLayout jumpPopContainer = rootView.findViewById(id);
            if (jumpPopContainer == null) {
                break missingId;
            }

            id = R.id.details_pop_et;
            EditText popEditText = rootView.findViewById(id);
            if (popEditText == null) {
                break missingId;
            }

            id = R.id.details_pop_search;
            EditText popSearchInput = rootView.findViewById(id);
            if (popSearchInput == null) {
                break missingId;
            }

            id = R.id.details_search;
            LinearLayout searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.details_search_cancle;
            TextView searchCancelText = rootView.findViewById(id);
            if (searchCancelText == null) {
                break missingId;
            }

            id = R.id.relevance_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.relevance_search;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.relevnce_list;
            RecyclerView relevanceList = rootView.findViewById(id);
            if (relevanceList == null) {
                break missingId;
            }

            id = R.id.relevnce_refresh;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Runs only after all thirteen lookups are non-null; a root that is not a LinearLayout
            // still throws ClassCastException here.
            return new FragmentRelevanceBinding((LinearLayout) rootView, header, cancelPopText, searchIcon,
                    searchIconContainer, jumpPopContainer, popEditText, popSearchInput, searchLayout, searchCancelText,
                    closeImage, searchText, relevanceList, refreshLayout);
        }
        // Reached only by a break; the resource name for the recorded id becomes the suffix of the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
