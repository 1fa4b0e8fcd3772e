/*
 * Binds the activity_device_patrol_inspection_detail layout, whose root is a RelativeLayout rather
 * than the LinearLayoutCompat used by the neighbouring bindings. inflate builds the tree and bind
 * resolves six children by ID, stopping at the first missing one with a NullPointerException that
 * names it. The rootLayout field is not looked up at all: bind fills it with the root view itself.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityDevicePatrolInspectionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayoutCompat layoutBtn;

  /**
   * Same object as rootView and as the value of getRoot, since bind assigns it from the root
   * without a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerDevicePatrolInspection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityDevicePatrolInspectionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnConfirm,
      @NonNull LinearLayoutCompat layoutBtn, @NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView recyclerDevicePatrolInspection, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.layoutBtn = layoutBtn;
    this.rootLayout = rootLayout;
    this.recyclerDevicePatrolInspection = recyclerDevicePatrolInspection;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePatrolInspectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePatrolInspectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_patrol_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePatrolInspectionDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding its ID, skipping later lookups and the
    // constructor.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayoutCompat layoutBtn = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      // No findViewById and no null check: the root passed to bind is reused, and id is left
      // unchanged because no break can follow this step. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.recycler_device_patrol_inspection;
      RecyclerView recyclerDevicePatrolInspection = (RecyclerView) rootView.findViewById(id);
      if (recyclerDevicePatrolInspection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootView and rootLayout end up as the same
      // reference.
      return new ActivityDevicePatrolInspectionDetailBinding((RelativeLayout) rootView, btnBack,
          btnConfirm, layoutBtn, rootLayout, recyclerDevicePatrolInspection, toolbar, tvTitle);
    }
    // For example, a tree with btn_back but no btn_confirm leaves id as R.id.btn_confirm, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
