/*
 * Binds the empty-state layout to typed view fields. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and hand the root to bind. bind looks up an image view and a text
 * view by id and throws as soon as either is missing. The root is kept as a LinearLayout, so the
 * layout's root element must be one.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull AppCompatTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout params.
    // Attaching is done by hand below, which means a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id that was not found. A full pass returns from inside the block.
    missingId: {
      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_title;
      AppCompatTextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewEmptyBinding((LinearLayout) rootView, emptyImage, emptyTitle);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
