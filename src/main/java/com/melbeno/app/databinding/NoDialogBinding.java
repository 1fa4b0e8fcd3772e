/*
 * Binds the view tree of R.layout.no_dialog, a RelativeLayout root with one close ImageView,
 * dialog_no_close. The inflate overloads inflate the layout and pass the root to bind, which finds
 * that image or throws a NullPointerException naming its id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class NoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogNoClose;

  private NoDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogNoClose) {
    this.rootView = rootView;
    this.dialogNoClose = dialogNoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses the parent only for layout params. Attaching is done by hand, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.no_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The one required child is looked up through the root, and a null result leads to the
      // exception below.
      ImageView dialogNoClose = rootView.findViewById(R.id.dialog_no_close);
      if (dialogNoClose == null) {
        id = R.id.dialog_no_close;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new NoDialogBinding((RelativeLayout) rootView, dialogNoClose);
    }
    // This runs only after the break, and it reports the resource name of dialog_no_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
