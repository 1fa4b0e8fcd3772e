/*
 * Holds typed references to the views of a button layout: a RelativeLayout root, an indicator
 * ImageView and an indicator line View. Both inflate overloads end in bind. bind can also be
 * called directly on a view that is already inflated. It looks up each child once, so callers read
 * final fields instead of searching the view tree.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LayoutLeftOperationButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnIndicator;

  @NonNull
  public final View indicatorLine;

  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutLeftOperationButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnIndicator, @NonNull View indicatorLine,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.btnIndicator = btnIndicator;
    this.indicatorLine = indicatorLine;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftOperationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftOperationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true, it is added with
    // addView afterwards, so attachToParent may only be true when parent is non-null. parent is
    // still passed so the inflater can build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.layout_left_operation_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftOperationButtonBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_indicator;
      ImageView btnIndicator = (ImageView) rootView.findViewById(id);
      if (btnIndicator == null) {
        break missingId;
      }

      id = R.id.indicator_line;
      View indicatorLine = rootView.findViewById(id);
      if (indicatorLine == null) {
        break missingId;
      }

      // This is not a lookup: rootContainer is the root view itself, so it and getRoot() return
      // the same RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new LayoutLeftOperationButtonBinding((RelativeLayout) rootView, btnIndicator,
          indicatorLine, rootContainer);
    }
    // Reached only by a break, with id still holding the ID that failed. For example, if
    // btn_indicator is found but indicator_line is not, id is R.id.indicator_line and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
