/*
 * Binds the views of the dialog_single_select_list layout: a LinearLayoutCompat root holding a
 * close ImageView, a title LinearLayoutCompat, a RecyclerView and three TextViews. Both inflate
 * overloads end in bind, which also accepts a view inflated elsewhere. bind searches the root's
 * tree for each of six IDs in order and constructs the binding only when all are present, so its
 * public fields are never null.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * Instances come only from bind, because the constructor is private, so each field refers to a
 * view inside the root's tree.
 */
public final class DialogSingleSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleSelectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayoutCompat layoutTitle,
      @NonNull RecyclerView recyclerList, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutTitle = layoutTitle;
    this.recyclerList = recyclerList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than parent, while parent
    // still shapes the root's layout params; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_single_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleSelectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayoutCompat layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new DialogSingleSelectListBinding((LinearLayoutCompat) rootView, btnClose, layoutTitle,
          recyclerList, tvCancel, tvConfirm, tvTitle);
    }
    // Only the first absent ID in lookup order is reported: with tv_cancel and tv_title both
    // missing, the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
