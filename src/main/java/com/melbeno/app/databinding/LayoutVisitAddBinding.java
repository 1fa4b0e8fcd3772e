/*
 * Binds a layout whose content container is its own LinearLayout root. inflate creates the layout
 * and attaches it on request. bind checks for null and casts the root once for each of the two
 * fields.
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

public final class LayoutVisitAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is the same object as the root, not a child found by ID.
   */
  @NonNull
  public final LinearLayout content;

  private LayoutVisitAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_visit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitAddBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail, so this null check stands in for it. Without the check, a
    // null root would be cast silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both constructor slots; a non-LinearLayout root throws
    // ClassCastException.
    return new LayoutVisitAddBinding((LinearLayout) rootView, (LinearLayout) rootView);
  }
}
