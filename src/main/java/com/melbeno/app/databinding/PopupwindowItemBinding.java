/*
 * Wraps the popupwindow_item layout, whose root is cast to ConstraintLayout, together with three
 * TextViews under text_camera, text_cancel and text_pick. inflate creates the tree from
 * R.layout.popupwindow_item and passes it to bind. bind resolves the three ids in that order and
 * builds the binding only when all three exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopupwindowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textPick;

  private PopupwindowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textCamera,
      @NonNull TextView textCancel, @NonNull TextView textPick) {
    this.rootView = rootView;
    this.textCamera = textCamera;
    this.textCancel = textCancel;
    this.textPick = textPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the explicit addView below is the only attaching
    // step. It needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.text_camera;
      // findViewById searches the whole subtree under rootView. A non-TextView under text_camera
      // makes this cast throw ClassCastException.
      TextView textCamera = (TextView) rootView.findViewById(id);
      if (textCamera == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = (TextView) rootView.findViewById(id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_pick;
      TextView textPick = (TextView) rootView.findViewById(id);
      if (textPick == null) {
        break missingId;
      }

      // The three TextView arguments share one type, so putting them in the wrong order would
      // still compile. Their order must match the constructor's parameters.
      return new PopupwindowItemBinding((ConstraintLayout) rootView, textCamera, textCancel,
          textPick);
    }
    // Gives a name such as "com.melbeno.app:id/text_pick" for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
