/*
 * Binds a ConstraintLayout row holding two image views and two text views. The inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind finds image_indication,
 * image_type, tv_hint and tv_title in that order and builds the binding only if all four exist.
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

public final class AdapterDialogCustomerDetailOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both image fields require an ImageView or a subclass at their IDs; a different class throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageView indication;

  @NonNull
  public final ImageView type;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  private AdapterDialogCustomerDetailOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indication, @NonNull ImageView type, @NonNull TextView hint,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.indication = indication;
    this.type = type;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDialogCustomerDetailOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDialogCustomerDetailOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root rather than the parent, which here only lends layout
    // params; attaching, if asked, happens below.
    View root = inflater.inflate(R.layout.adapter_dialog_customer_detail_operation, parent, false);
    // Needs a non-null parent; the one-argument inflate never gets here since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDialogCustomerDetailOperationBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // A miss at any lookup breaks out at once with id set to that lookup, so later IDs are never
      // checked.
      id = R.id.image_indication;
      ImageView indication = rootView.findViewById(id);
      if (indication == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, else ClassCastException.
      return new AdapterDialogCustomerDetailOperationBinding((ConstraintLayout) rootView,
          indication, type, hint, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
