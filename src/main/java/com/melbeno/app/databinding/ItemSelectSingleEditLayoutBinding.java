/*
 * Binds item_select_single_edit_layout, whose root is a ConstraintLayout, to six children: an
 * AppCompatEditText item_edit, a TextImageView item_tv_value, a RelativeLayout layout_content, a
 * plain View line_middle, and the TextViews tv_name and tv_unit. inflate builds the tree and
 * passes it to bind. bind resolves every child in order and builds the binding through the private
 * constructor only when all six are found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class ItemSelectSingleEditLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so the cast in bind requires the layout root to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText itemEdit;

    @NonNull
    public final TextImageView itemTvValue;

    @NonNull
    public final RelativeLayout layoutContent;

    /**
     * Kept as a plain View, so any view type with ID line_middle satisfies bind.
     */
    @NonNull
    public final View lineMiddle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvUnit;

    private ItemSelectSingleEditLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText itemEdit, @NonNull TextImageView itemTvValue,
            @NonNull RelativeLayout layoutContent, @NonNull View lineMiddle,
            @NonNull TextView tvName, @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.itemEdit = itemEdit;
        this.itemTvValue = itemTvValue;
        this.layoutContent = layoutContent;
        this.lineMiddle = lineMiddle;
        this.tvName = tvName;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSingleEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only provides layout params during inflation. When attachToParent is true it must
     * be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemSelectSingleEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_single_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSingleEditLayoutBinding bind(@NonNull View rootView) {
        // After a break, id names the first child not found, checked in the order item_edit,
        // item_tv_value, layout_content, line_middle, tv_name, tv_unit.
        int id;
        missingId: {
            id = R.id.item_edit;
            AppCompatEditText itemEdit = (AppCompatEditText) rootView.findViewById(id);
            if (itemEdit == null) {
                break missingId;
            }

            id = R.id.item_tv_value;
            TextImageView itemTvValue = (TextImageView) rootView.findViewById(id);
            if (itemTvValue == null) {
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = (RelativeLayout) rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.line_middle;
            // This lookup has no cast, so unlike the others it cannot throw ClassCastException;
            // only a null result stops binding.
            View lineMiddle = rootView.findViewById(id);
            if (lineMiddle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = (TextView) rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast throws ClassCastException
            // if the tree is not rooted in a ConstraintLayout.
            return new ItemSelectSingleEditLayoutBinding((ConstraintLayout) rootView, itemEdit,
                    itemTvValue, layoutContent, lineMiddle, tvName, tvUnit);
        }
        // Reports the missing view by resource name, for example "com.melbeno.app:id/tv_unit" if
        // only tvUnit is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
