/*
 * Holds typed references into the view tree built from the dialog_organization_select layout.
 * inflate builds the tree and passes its root to bind. bind looks up the three required children
 * by id, then hands them with the root to the private constructor, which stores them in final
 * fields. Callers reach the children through the public fields and the root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogOrganizationSelectBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RelativeLayout type, which bind obtains
   * by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeSelectDialog;

  @NonNull
  public final ImageView dialogSelectClose;

  @NonNull
  public final RecyclerView myRecycle;

  private DialogOrganizationSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeSelectDialog, @NonNull ImageView dialogSelectClose,
      @NonNull RecyclerView myRecycle) {
    this.rootView = rootView;
    this.closeSelectDialog = closeSelectDialog;
    this.dialogSelectClose = dialogSelectClose;
    this.myRecycle = myRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrganizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout parameters. Attaching is done separately because
    // inflate with attach set to true returns the parent, not the inflated view that bind needs.
    View root = inflater.inflate(R.layout.dialog_organization_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrganizationSelectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The first lookup that returns null breaks out with id still holding that view's id. For
    // example, if close_select_dialog is found but dialog_select_close is not, the message names
    // dialog_select_close and myRecycle is never searched.
    missingId: {
      id = R.id.close_select_dialog;
      TextView closeSelectDialog = rootView.findViewById(id);
      if (closeSelectDialog == null) {
        break missingId;
      }

      id = R.id.dialog_select_close;
      ImageView dialogSelectClose = rootView.findViewById(id);
      if (dialogSelectClose == null) {
        break missingId;
      }

      id = R.id.myRecycle;
      RecyclerView myRecycle = rootView.findViewById(id);
      if (myRecycle == null) {
        break missingId;
      }

      return new DialogOrganizationSelectBinding((RelativeLayout) rootView, closeSelectDialog,
          dialogSelectClose, myRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
