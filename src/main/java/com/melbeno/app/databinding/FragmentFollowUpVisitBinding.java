/*
 * Binds the fragment_follow_up_visit layout, a LinearLayout root, to its one RecyclerView. inflate
 * builds the tree and passes the root to bind. bind finds recycler_follow_visit and throws at once
 * if it is absent; otherwise the root and that list stay fixed for the binding's life.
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

public final class FragmentFollowUpVisitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerFollowVisit;

    private FragmentFollowUpVisitBinding(@NonNull LinearLayout rootView,
                                         @NonNull RecyclerView recyclerFollowVisit) {
        this.rootView = rootView;
        this.recyclerFollowVisit = recyclerFollowVisit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowUpVisitBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so bind sees the layout root rather
        // than the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_follow_up_visit, parent, false);
        // Needs a non-null parent when true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowUpVisitBinding bind(@NonNull View rootView) {
        int id = R.id.recycler_follow_visit;
        RecyclerView recyclerFollowVisit = rootView.findViewById(id);
        // With only one view there is no labelled block; the message naming the absent id is built
        // inline through getResourceName.
        if (recyclerFollowVisit == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the child lookup succeeds, so a root that is not a
        // LinearLayout surfaces as ClassCastException only when recycler_follow_visit exists.
        return new FragmentFollowUpVisitBinding((LinearLayout) rootView, recyclerFollowVisit);
    }
}
