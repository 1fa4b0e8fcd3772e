/*
 * Binds R.layout.pop_layout_add_referrer and exposes only its RelativeLayout root. It binds no
 * child views, so bind performs no findViewById lookups and cannot fail on a missing ID. inflate
 * still builds the layout and routes the root through bind, as the other bindings do.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopLayoutAddReferrerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopLayoutAddReferrerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutAddReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutAddReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_layout_add_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutAddReferrerBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only point where a null root is caught;
    // the message carries just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new PopLayoutAddReferrerBinding((RelativeLayout) rootView);
  }
}
