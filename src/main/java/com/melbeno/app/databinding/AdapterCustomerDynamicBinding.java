/*
 * Holds typed references to one row's views. inflate builds the tree from the layout resource and
 * passes the root to bind. bind finds eight children by id in a fixed order and gives them, with
 * the root ConstraintLayout, to the private constructor. The first id that finds nothing stops
 * binding with a NullPointerException that names it.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterCustomerDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView triangleImage;

  /**
   * A RelativeLayout container, so the layout must declare that type or a subclass under
   * layout_content.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView type;

  /**
   * Bound from the id view and kept as a plain View, so any view type may sit under that id
   * without a cast failure.
   */
  @NonNull
  public final View footerView;

  private AdapterCustomerDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coverImage, @NonNull ImageView triangleImage,
      @NonNull RelativeLayout contentLayout, @NonNull TextView date, @NonNull TextView desc,
      @NonNull TextView doctor, @NonNull TextView type, @NonNull View footerView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.triangleImage = triangleImage;
    this.contentLayout = contentLayout;
    this.date = date;
    this.desc = desc;
    this.doctor = doctor;
    this.type = type;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the row root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.adapter_customer_dynamic, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_cover;
      // A non-ImageView under image_cover throws ClassCastException here; only an absent id
      // reaches the break.
      ImageView coverImage = (ImageView) rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.img_triangle;
      ImageView triangleImage = (ImageView) rootView.findViewById(id);
      if (triangleImage == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout contentLayout = (RelativeLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so this lookup can only fail by being absent.
      View footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterCustomerDynamicBinding((ConstraintLayout) rootView, coverImage,
          triangleImage, contentLayout, date, desc, doctor, type, footerView);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
