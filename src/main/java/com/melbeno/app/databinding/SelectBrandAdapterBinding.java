/*
 * Binds the select_brand_adapter layout, rooted at a LinearLayout, to its single ImageView. Both
 * inflate overloads create the tree and pass it to bind, which returns a binding only if the image
 * is found. Otherwise it throws with the resource name of the missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * Holds the image of select_brand_adapter. brandImage is found by the ID select_melbeno, so the
 * field and ID names differ.
 */
public final class SelectBrandAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brandImage;

  private SelectBrandAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBrandAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBrandAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. It is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_brand_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBrandAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.select_melbeno;
      // If this element is not an ImageView, the implicit cast throws ClassCastException rather
      // than reaching the missing-ID path.
      ImageView brandImage = rootView.findViewById(id);
      if (brandImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new SelectBrandAdapterBinding((LinearLayout) rootView, brandImage);
    }
    // The message carries the full resource name of select_melbeno, since that is the only ID
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
