/*
 * Binds the item_edit_layout tree to two public fields: an EditTextLayout with ID edit_text and a
 * TextView with ID item_edit_name, under a LinearLayout root. Both inflate overloads end in bind,
 * which looks the children up and throws if either is absent. Otherwise bind builds the binding
 * through the private constructor.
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
import com.melbeno.app.ui.view.EditTextLayout;

public final class ItemEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextLayout editText;

    @NonNull
    public final TextView itemEditName;

    private ItemEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditTextLayout editText,
            @NonNull TextView itemEditName) {
        this.rootView = rootView;
        this.editText = editText;
        this.itemEditName = itemEditName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so bind receives the layout root. If
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEditLayoutBinding bind(@NonNull View rootView) {
        // After a break, id still holds the ID that failed. edit_text is checked before
        // item_edit_name, so only the first missing view is named.
        int id;
        missingId: {
            id = R.id.edit_text;
            EditTextLayout editText = (EditTextLayout) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.item_edit_name;
            TextView itemEditName = (TextView) rootView.findViewById(id);
            if (itemEditName == null) {
                break missingId;
            }

            return new ItemEditLayoutBinding((LinearLayout) rootView, editText, itemEditName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
