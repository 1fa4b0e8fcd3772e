/*
 * Wraps the item_select_layout tree in a binding with one public field per child: an ImageView
 * image_arrow and the TextViews item_select_name and item_select_value, under a LinearLayout root.
 * Callers inflate through either overload or pass an existing tree to bind. The constructor is
 * private, so every instance comes from bind with all three views present.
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

public final class ItemSelectLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final TextView itemSelectName;

    @NonNull
    public final TextView itemSelectValue;

    private ItemSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
            @NonNull TextView itemSelectName, @NonNull TextView itemSelectValue) {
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

    @NonNull
    public static ItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs layout params during inflation. Adding to it is a separate step, so
     * the returned binding always wraps the layout root, not the parent.
     */
    @NonNull
    public static ItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image_arrow, item_select_name and item_select_value in that order, stopping at the
     * first that findViewById does not find; id then names that view in the thrown message. If an
     * ID resolves to a view of another type, the cast throws ClassCastException instead.
     */
    @NonNull
    public static ItemSelectLayoutBinding bind(@NonNull View rootView) {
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

            return new ItemSelectLayoutBinding((LinearLayout) rootView, imageArrow, itemSelectName,
                    itemSelectValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
