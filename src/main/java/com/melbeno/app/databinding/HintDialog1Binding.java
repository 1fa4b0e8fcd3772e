/*
 * Binds the _hint_dialog1 layout, whose only required child is the ImageView found under
 * R.id.dialog_close1. The inflate overloads pass the new root to bind, which returns a binding
 * holding the RelativeLayout root and that image, or throws an exception naming the missing ID if
 * the image is absent.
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

public final class HintDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseImage;

  private HintDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseImage) {
    this.rootView = rootView;
    this.dialogCloseImage = dialogCloseImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._hint_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialog1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the only ID the error path can ever report is dialog_close1.
      id = R.id.dialog_close1;
      ImageView dialogCloseImage = rootView.findViewById(id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new HintDialog1Binding((RelativeLayout) rootView, dialogCloseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
