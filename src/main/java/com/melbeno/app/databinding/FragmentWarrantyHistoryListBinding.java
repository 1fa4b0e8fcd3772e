/*
 * Gives typed access to one RecyclerView in the fragment_warranty_history_list layout. Both
 * inflate overloads end in bind, which resolves that single id and casts the root to LinearLayout
 * before building the instance.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentWarrantyHistoryListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentWarrantyHistoryListBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWarrantyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWarrantyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root; the optional attach that
        // follows needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_warranty_history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWarrantyHistoryListBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup is recycler_view, so its absence is the only way to reach the exception
        // after the block.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast fails with ClassCastException for a root of any other type, even when the
            // child was found.
            return new FragmentWarrantyHistoryListBinding((LinearLayout) rootView, recyclerView);
        }
        // Turns the recorded int id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
