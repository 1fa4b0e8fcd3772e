/*
 * Binds the views of the dialog_selected_organization_layout layout to typed final fields: a
 * LinearLayout root holding two TextView buttons, a LinearLayout label area and three
 * RecyclerViews. Callers can inflate the layout through either inflate overload, both of which end
 * in bind, or they can hand an already inflated view straight to bind. bind looks up each child by
 * ID and builds the object only when all six are found, so every public field is non-null once an
 * instance exists.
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
 * Instances come only from bind, because the constructor is private, so each field holds a view
 * found under the root.
 */
public final class DialogSelectedOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final RecyclerView recyclerFirstLabel;

  @NonNull
  public final RecyclerView recyclerSecondLabel;

  @NonNull
  public final RecyclerView recyclerThreeLabel;

  private DialogSelectedOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull LinearLayout layoutLabel,
      @NonNull RecyclerView recyclerFirstLabel, @NonNull RecyclerView recyclerSecondLabel,
      @NonNull RecyclerView recyclerThreeLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutLabel = layoutLabel;
    this.recyclerFirstLabel = recyclerFirstLabel;
    this.recyclerSecondLabel = recyclerSecondLabel;
    this.recyclerThreeLabel = recyclerThreeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectedOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectedOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs; attaching is then done
    // by hand. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selected_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectedOrganizationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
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

      id = R.id.layout_label;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.recycler_first_label;
      RecyclerView recyclerFirstLabel = rootView.findViewById(id);
      if (recyclerFirstLabel == null) {
        break missingId;
      }

      id = R.id.recycler_second_label;
      RecyclerView recyclerSecondLabel = rootView.findViewById(id);
      if (recyclerSecondLabel == null) {
        break missingId;
      }

      id = R.id.recycler_three_label;
      RecyclerView recyclerThreeLabel = rootView.findViewById(id);
      if (recyclerThreeLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSelectedOrganizationLayoutBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, layoutLabel, recyclerFirstLabel, recyclerSecondLabel, recyclerThreeLabel);
    }
    // Reached only through a break, so id holds the first ID in lookup order that findViewById did
    // not find; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
