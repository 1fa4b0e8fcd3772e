/*
 * Wraps the day_of_layout layout, whose LinearLayout root holds a single RecyclerView found under
 * the ID time_line_test. inflate builds the tree and passes it to bind. bind checks that this one
 * child exists and otherwise throws with its resource name.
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

public final class DayOfLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView timeLineTest;

    private DayOfLayoutBinding(@NonNull LinearLayout root, @NonNull RecyclerView timeLineTest) {
        this.root = root;
        this.timeLineTest = timeLineTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DayOfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayOfLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates detached and adds the root to parent afterwards only when asked; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.day_of_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one lookup the labelled block has a single exit: a null RecyclerView breaks to the
     * throw, so the message can only name time_line_test.
     */
    @NonNull
    public static DayOfLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.time_line_test;
            RecyclerView timeLineTest = rootView.findViewById(id);
            if (timeLineTest == null) {
                break missingId;
            }

            return new DayOfLayoutBinding((LinearLayout) rootView, timeLineTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
