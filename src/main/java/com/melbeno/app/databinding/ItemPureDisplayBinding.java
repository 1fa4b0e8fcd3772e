/*
 * Binds the item_pure_display layout, a LinearLayout with two TextViews, item_key and
 * item_content, to public fields a caller can fill directly. inflate builds the tree and delegates
 * to bind, which also works on a tree that is already inflated. bind returns a binding only when
 * both children are found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ItemPureDisplayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemKey;

    private ItemPureDisplayBinding(@NonNull LinearLayout rootView, @NonNull TextView itemContent,
            @NonNull TextView itemKey) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemKey = itemKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root has no layout params until a container
     * adds it.
     */
    @NonNull
    public static ItemPureDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPureDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_pure_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * item_content is looked up before item_key, and the first one missing stops the search and
     * puts its resource name into a NullPointerException. A root that is not a LinearLayout fails
     * with ClassCastException at the constructor call.
     */
    @NonNull
    public static ItemPureDisplayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_content;
            TextView itemContent = (TextView) rootView.findViewById(id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_key;
            TextView itemKey = (TextView) rootView.findViewById(id);
            if (itemKey == null) {
                break missingId;
            }

            return new ItemPureDisplayBinding((LinearLayout) rootView, itemContent, itemKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
