/*
 * Binds the view tree of R.layout.more_information_layout, a RelativeLayout root holding a close
 * ImageView and a RecyclerView. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up the two children in field order and throws if either is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class MoreInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * This field holds the RecyclerView whose id is dialog_Recyce. The capital letter in the id is
   * kept as it is declared.
   */
  @NonNull
  public final RecyclerView dialogRecyce;

  private MoreInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull RecyclerView dialogRecyce) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogRecyce = dialogRecyce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand afterwards. attachToParent true with a
    // null parent therefore throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.more_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreInformationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The close image is checked first, so if both views are absent, the message names
      // dialog_close.
      ImageView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        id = R.id.dialog_close;
        break missingId;
      }

      // The lookup uses the RecyclerView type, which requires the view with this id to be a
      // RecyclerView or a subclass of it.
      RecyclerView dialogRecyce = rootView.findViewById(R.id.dialog_Recyce);
      if (dialogRecyce == null) {
        id = R.id.dialog_Recyce;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new MoreInformationLayoutBinding((RelativeLayout) rootView, dialogClose, dialogRecyce);
    }
    // This is reached only after a break, and it reports the resource name of whichever of the two
    // ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
