/*
 * Wraps the fragment_home_flutter_me layout, which exposes no child views; the binding holds only
 * its FrameLayout root. inflate loads the layout and calls bind, which validates and casts the
 * root.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentHomeFlutterMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  private FragmentHomeFlutterMeBinding(@NonNull FrameLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeFlutterMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFlutterMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater hands back the layout's FrameLayout root, and any attaching
    // to parent is done by addView below.
    View root = inflater.inflate(R.layout.fragment_home_flutter_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFlutterMeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the root is not a FrameLayout.
    return new FragmentHomeFlutterMeBinding((FrameLayout) rootView);
  }
}
