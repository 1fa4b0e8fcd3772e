/*
 * Gives typed access to the item_select_multiple_layout tree: a LinearLayout root, an ImageView
 * image_arrow and two TextViews, item_select_name and item_select_value. Both inflate overloads
 * finish in bind, which also accepts a tree inflated elsewhere. bind finds each child and throws
 * on the first absent one; otherwise it calls the private constructor, so the three fields are
 * always set.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ItemSelectMultipleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView itemSelectName;

    @NonNull
    public final TextView itemSelectValue;

    private ItemSelectMultipleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageArrow, @NonNull TextView itemSelectName,
            @NonNull TextView itemSelectValue) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.itemSelectName = itemSelectName;
        this.itemSelectValue = itemSelectValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root carries no container layout params until it is
     * added somewhere.
     */
    @NonNull
    public static ItemSelectMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectMultipleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_multiple_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are resolved in the order image_arrow, item_select_name, item_select_value. A break
     * leaves id on the failing one, whose resource name becomes the NullPointerException message.
     */
    @NonNull
    public static ItemSelectMultipleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_arrow;
            ImageView imageArrow = (ImageView) rootView.findViewById(id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.item_select_name;
            TextView itemSelectName = (TextView) rootView.findViewById(id);
            if (itemSelectName == null) {
                break missingId;
            }

            id = R.id.item_select_value;
            TextView itemSelectValue = (TextView) rootView.findViewById(id);
            if (itemSelectValue == null) {
                break missingId;
            }

            // The root is cast to LinearLayout and each child was cast to its field type, so a
            // mismatched view type throws ClassCastException rather than the missing-view
            // exception.
            return new ItemSelectMultipleLayoutBinding((LinearLayout) rootView, imageArrow,
                    itemSelectName, itemSelectValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
