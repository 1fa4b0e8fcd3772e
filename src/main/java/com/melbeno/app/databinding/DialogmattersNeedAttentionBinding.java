/*
 * Binds the views of the dialogmatters_need_attention layout: a RelativeLayout root with an
 * ImageView and a TextView. Both inflate overloads inflate the layout and pass its root to bind,
 * which may also receive a view inflated elsewhere. bind looks up the two children and builds the
 * binding only when both are found.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogmattersNeedAttentionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogNeedClose;

  /**
   * Held under the name firstParagraph but found by the ID diyiduan, so the layout must keep that
   * ID for bind to succeed.
   */
  @NonNull
  public final TextView firstParagraph;

  private DialogmattersNeedAttentionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogNeedClose, @NonNull TextView firstParagraph) {
    this.rootView = rootView;
    this.dialogNeedClose = dialogNeedClose;
    this.firstParagraph = firstParagraph;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogmattersNeedAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogmattersNeedAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the RelativeLayout root for bind; an attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogmatters_need_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogmattersNeedAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_need_close;
      ImageView dialogNeedClose = rootView.findViewById(id);
      if (dialogNeedClose == null) {
        break missingId;
      }

      id = R.id.diyiduan;
      TextView firstParagraph = rootView.findViewById(id);
      if (firstParagraph == null) {
        break missingId;
      }

      return new DialogmattersNeedAttentionBinding((RelativeLayout) rootView, dialogNeedClose,
          firstParagraph);
    }
    // If dialog_need_close is missing, diyiduan is never looked up and the message names only the
    // first ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
