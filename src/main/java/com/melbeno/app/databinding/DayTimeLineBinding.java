/*
 * Wraps the day_time_line layout and exposes only its LinearLayout root. There are no child views
 * to look up, so binding reduces to a null check and a cast.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DayTimeLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DayTimeLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DayTimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.day_time_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no children to check, there are only two failures: a null rootView throws
     * NullPointerException naming the parameter, and a root that is not a LinearLayout makes the
     * cast throw ClassCastException.
     */
    @NonNull
    public static DayTimeLineBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DayTimeLineBinding((LinearLayout) rootView);
    }
}
