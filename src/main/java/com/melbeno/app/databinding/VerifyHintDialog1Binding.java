/*
 * Binds the verify_hint_dialog1 layout, a RelativeLayout root with one required image view and two
 * text views. inflate loads the layout and hands the root to bind. bind looks the three ids up in
 * order and throws naming the first one missing. On success, it builds the instance with every
 * reference set.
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

public final class VerifyHintDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.dialog_login_close2, so the layout must keep that id for bind to succeed.
   */
  @NonNull
  public final ImageView dialogLoginClose;

  @NonNull
  public final TextView myHints;

  /**
   * Filled from R.id.tuxing1; the field name and the layout id differ.
   */
  @NonNull
  public final TextView tuxing;

  private VerifyHintDialog1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogLoginClose, @NonNull TextView myHints, @NonNull TextView tuxing) {
    this.rootView = rootView;
    this.dialogLoginClose = dialogLoginClose;
    this.myHints = myHints;
    this.tuxing = tuxing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyHintDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyHintDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below when requested.
    View root = inflater.inflate(R.layout.verify_hint_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyHintDialog1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If my_hints is missing, the close image is found, id holds R.id.my_hints, and tuxing1 is
      // never searched.
      id = R.id.dialog_login_close2;
      ImageView dialogLoginClose = rootView.findViewById(id);
      if (dialogLoginClose == null) {
        break missingId;
      }

      id = R.id.my_hints;
      TextView myHints = rootView.findViewById(id);
      if (myHints == null) {
        break missingId;
      }

      id = R.id.tuxing1;
      TextView tuxing = rootView.findViewById(id);
      if (tuxing == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new VerifyHintDialog1Binding((RelativeLayout) rootView, dialogLoginClose, myHints,
          tuxing);
    }
    // Reached only through a break; the message carries the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
