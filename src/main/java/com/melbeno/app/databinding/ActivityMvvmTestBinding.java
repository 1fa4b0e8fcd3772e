/*
 * Wraps the activity_mvvm_test layout, whose binding exposes no child views, only the
 * ConstraintLayout root returned by getRoot. inflate loads the layout and calls bind, which just
 * checks and casts the root.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityMvvmTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private ActivityMvvmTestBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMvvmTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mvvm_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMvvmTestBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure checked here, reported with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ConstraintLayout makes this cast throw.
    return new ActivityMvvmTestBinding((ConstraintLayout) rootView);
  }
}
