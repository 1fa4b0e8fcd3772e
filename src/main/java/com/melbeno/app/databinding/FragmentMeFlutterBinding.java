/*
 * Gives typed access to one FrameLayout in the fragment_me_flutter layout, under a LinearLayout
 * root. Both inflate overloads end in bind, which fails unless that child is found and the root
 * has the expected type.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentMeFlutterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout flutterContainer;

    private FragmentMeFlutterBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout flutterContainer) {
        this.rootLayout = rootLayout;
        this.flutterContainer = flutterContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentMeFlutterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMeFlutterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root rather than the parent; the
        // manual addView that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_me_flutter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMeFlutterBinding bind(@NonNull View rootView) {
        int id;
        // flutter_fragment is the only required lookup, so a failure always reports that id.
        missingId: {
            id = R.id.flutter_fragment;
            FrameLayout flutterContainer = rootView.findViewById(id);
            if (flutterContainer == null) {
                break missingId;
            }

            // The cast throws ClassCastException when a root of another type is passed to bind.
            return new FragmentMeFlutterBinding((LinearLayout) rootView, flutterContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
