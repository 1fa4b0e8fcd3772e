/*
 * Wraps the fragment_device_other_info layout, whose root is itself a RecyclerView, so callers
 * reach that list without any lookup by id. Both inflate overloads end in bind, which null-checks
 * and casts the root. getRoot and recyclerView then return the same object.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

import java.util.Objects;

public final class FragmentDeviceOtherInfoBinding implements ViewBinding {
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView rootView;
    /**
     * Holds the same instance as rootView, because the layout has no child views to look up; the
     * root is exposed again under this name.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    private FragmentDeviceOtherInfoBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
                                           @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public androidx.recyclerview.widget.RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeviceOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes take effect only once some parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so bind always gets the inflated
        // root; inflating attached would return the parent instead. parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_device_other_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeviceOtherInfoBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation, so this explicit check turns a null root into a
        // NullPointerException with the message rootView before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a RecyclerView fails here with ClassCastException.
        androidx.recyclerview.widget.RecyclerView recycler = (androidx.recyclerview.widget.RecyclerView) rootView;
        return new FragmentDeviceOtherInfoBinding(recycler, recycler);
    }
}
