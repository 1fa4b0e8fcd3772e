/*
 * Gives typed access to the single RecyclerView in the fragment_inspection_result layout. Both
 * inflate overloads end in bind, which needs exactly one child lookup to succeed and a
 * LinearLayout root to build the instance.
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

public final class FragmentInspectionResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView resultList;

    private FragmentInspectionResultBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView resultList) {
        this.rootLayout = rootLayout;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentInspectionResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not the parent; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_inspection_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectionResultBinding bind(@NonNull View rootView) {
        int id;
        // The block breaks only if recycler_inspection_result is absent from the root and its
        // descendants, which leads to the exception below naming that id.
        missingId: {
            id = R.id.recycler_inspection_result;
            RecyclerView resultList = rootView.findViewById(id);
            if (resultList == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentInspectionResultBinding((LinearLayout) rootView, resultList);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
