/*
 * Binds the adapter_grid_select_layout layout, a ConstraintLayout root with an ImageView and a
 * TextView, into typed fields. inflate produces the tree and calls bind, which resolves the
 * children and builds the instance only when both are present. selectLayout refers to the root
 * itself, so getRoot and selectLayout return the same view.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterGridSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSelect;

  /**
   * This is the same object as rootView, assigned in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView tvSelectContent;

  private AdapterGridSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSelect, @NonNull ConstraintLayout selectLayout,
      @NonNull TextView tvSelectContent) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.selectLayout = selectLayout;
    this.tvSelectContent = tvSelectContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGridSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGridSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_grid_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGridSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The two findViewById lookups run in order, and the first null one is reported. selectLayout
    // needs no check because it is the cast root, not a search result.
    missingId: {
      ImageView imageSelect = (ImageView) rootView.findViewById(R.id.image_select);
      if (imageSelect == null) {
        id = R.id.image_select;
        break missingId;
      }
      ConstraintLayout selectLayout = (ConstraintLayout) rootView;
      TextView tvSelectContent = (TextView) rootView.findViewById(R.id.tv_select_content);
      if (tvSelectContent == null) {
        id = R.id.tv_select_content;
        break missingId;
      }
      return new AdapterGridSelectLayoutBinding((ConstraintLayout) rootView, imageSelect,
          selectLayout, tvSelectContent);
    }
    // This line is reached only through a break, so id is always set here. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
