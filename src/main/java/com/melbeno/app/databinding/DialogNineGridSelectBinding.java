/*
 * Binds the grid selection dialog layout: a LinearLayout root with a title, cancel and confirm
 * buttons, and a RecyclerView for the choices. inflate creates the tree and hands it to bind,
 * which resolves all four views by id before building the binding. bind gives recyclerSelect no
 * adapter or data, so it shows nothing until the caller supplies them.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 九宫格选择弹窗
 */
public final class DialogNineGridSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only located by bind; its adapter and items are left to the code that shows the dialog.
   */
  @NonNull
  public final RecyclerView recyclerSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all four lookups have succeeded.
   */
  private DialogNineGridSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull RecyclerView recyclerSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.recyclerSelect = recyclerSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNineGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNineGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view equal to the layout root, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_nine_grid_select, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNineGridSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out of this block leaves id on the first view
    // that was not found, which the code below reports.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler_select;
      RecyclerView recyclerSelect = rootView.findViewById(id);
      if (recyclerSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or a ClassCastException follows even though all children
      // were found.
      return new DialogNineGridSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          recyclerSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
