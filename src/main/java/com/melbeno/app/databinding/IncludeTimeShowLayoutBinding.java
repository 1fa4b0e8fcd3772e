/*
 * Binds the include_time_show_layout tree, whose root is a NestedScrollView, exposing a
 * ConstraintLayout child, a RecyclerView and the scroll view itself through typed fields. bind
 * looks up the two child IDs and reuses the root for the scroll view field. If either lookup
 * fails, it throws an exception naming the first missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class IncludeTimeShowLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final RecyclerView myTimeLineRecycler;

  private IncludeTimeShowLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull RecyclerView myTimeLineRecycler) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.contentScrollView = contentScrollView;
    this.myTimeLineRecycler = myTimeLineRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_time_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeShowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContentLayout = rootView.findViewById(id);
      if (clContentLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the scroll view is the root itself, so this step cannot
      // break out, though the cast throws ClassCastException if the root is not a
      // NestedScrollView.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      // The scroll view step leaves id unchanged, so only cl_content or my_time_line can be named
      // by the error path.
      id = R.id.my_time_line;
      RecyclerView myTimeLineRecycler = rootView.findViewById(id);
      if (myTimeLineRecycler == null) {
        break missingId;
      }

      return new IncludeTimeShowLayoutBinding((NestedScrollView) rootView, clContentLayout,
          contentScrollView, myTimeLineRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
