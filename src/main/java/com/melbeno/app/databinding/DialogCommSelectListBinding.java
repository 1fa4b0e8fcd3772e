/*
 * Binds the dialog_comm_select_list layout, whose root is a RelativeLayout rather than a
 * LinearLayout. It holds the ImageView btn_cancel, the RecyclerView recycler_list and the TextView
 * tv_title. inflate produces the tree and calls bind, which resolves the three IDs in order and
 * fails on the first one missing, reporting its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogCommSelectListBinding implements ViewBinding {
    /**
     * Typed RelativeLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView tvTitle;

    private DialogCommSelectListBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView btnCancel, @NonNull RecyclerView recyclerList,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.recyclerList = recyclerList;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommSelectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, since the root is added with addView
     * after inflation.
     */
    @NonNull
    public static DialogCommSelectListBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_comm_select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is btn_cancel, recycler_list, tv_title. For example, with only tv_title absent,
     * the first two lookups succeed and the message names tv_title. A root that is not a
     * RelativeLayout throws ClassCastException at the final cast.
     */
    @NonNull
    public static DialogCommSelectListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogCommSelectListBinding((RelativeLayout) rootView, btnCancel, recyclerList,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
