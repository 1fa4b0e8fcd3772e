/*
 * Binds item_select_multi_edit_layout to public final fields: an EditTextLayout edit_text, a
 * TextImageView item_tv_value and a TextView tv_name, under a LinearLayout root. inflate creates
 * the tree and forwards it to bind. bind resolves each child and constructs the binding only when
 * all three exist, so the fields are never null.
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
import com.melbeno.app.ui.view.TextImageView;

public final class ItemSelectMultiEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditTextLayout editText;

    @NonNull
    public final TextImageView itemTvValue;

    @NonNull
    public final TextView tvName;

    private ItemSelectMultiEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull EditTextLayout editText, @NonNull TextImageView itemTvValue,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.editText = editText;
        this.itemTvValue = itemTvValue;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectMultiEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, as addView is called on it
     * directly. Inflation itself never attaches.
     */
    @NonNull
    public static ItemSelectMultiEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_multi_edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectMultiEditLayoutBinding bind(@NonNull View rootView) {
        // Records which ID is being resolved, so the exception after the labeled block reports the
        // view that stopped the lookup. If edit_text and tv_name are both missing, only edit_text
        // is named because it is checked first.
        int id;
        missingId: {
            id = R.id.edit_text;
            EditTextLayout editText = (EditTextLayout) rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.item_tv_value;
            TextImageView itemTvValue = (TextImageView) rootView.findViewById(id);
            if (itemTvValue == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so binding a tree with any other root type throws
            // ClassCastException.
            return new ItemSelectMultiEditLayoutBinding((LinearLayout) rootView, editText,
                    itemTvValue, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
