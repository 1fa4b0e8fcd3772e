/*
 * Gives typed access to a header layout: a RelativeLayout root holding a NineGridLayout image grid
 * and three TextViews. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind finds each child by ID and throws as soon as one is absent. All fields are
 * final and set once in the private constructor, so each binding refers to one inflated tree.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.nineGridLayout.NineGridLayout;

public final class LayoutMaterialManualRegistrationHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires the view with ID grid_images to be this NineGridLayout class; any
   * other type throws ClassCastException.
   */
  @NonNull
  public final NineGridLayout gridImages;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvImagesTitle;

  @NonNull
  public final TextView tvPhotoTips;

  private LayoutMaterialManualRegistrationHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull NineGridLayout gridImages, @NonNull TextView tvHint,
      @NonNull TextView tvImagesTitle, @NonNull TextView tvPhotoTips) {
    this.rootView = rootView;
    this.gridImages = gridImages;
    this.tvHint = tvHint;
    this.tvImagesTitle = tvImagesTitle;
    this.tvPhotoTips = tvPhotoTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialManualRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without a container to derive layout parameters from
    // and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialManualRegistrationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added with addView only when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_manual_registration_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialManualRegistrationHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Children are checked in the order grid_images, tv_hint, tv_images_title, tv_photo_tips. If
    // tv_images_title is missing, id holds R.id.tv_images_title when the break exits, and
    // tv_photo_tips is never looked up.
    missingId: {
      id = R.id.grid_images;
      NineGridLayout gridImages = (NineGridLayout) rootView.findViewById(id);
      if (gridImages == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_images_title;
      TextView tvImagesTitle = (TextView) rootView.findViewById(id);
      if (tvImagesTitle == null) {
        break missingId;
      }

      id = R.id.tv_photo_tips;
      TextView tvPhotoTips = (TextView) rootView.findViewById(id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      // The root's cast to RelativeLayout happens only here, after all four children were found. A
      // root of another type throws ClassCastException instead of the missing-view error.
      return new LayoutMaterialManualRegistrationHeaderBinding((RelativeLayout) rootView, gridImages,
          tvHint, tvImagesTitle, tvPhotoTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
