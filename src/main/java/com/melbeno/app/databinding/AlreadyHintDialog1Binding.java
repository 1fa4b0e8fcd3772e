/*
 * Inflates the already_hint_dialog1 layout, whose root is a RelativeLayout, and binds a close
 * ImageView, dialog_already_close1, and a TextView, sign_hint. Both inflate paths end in bind,
 * which checks the views in that order. It throws on the first one absent, naming its id, and
 * otherwise returns an instance with both fields non-null.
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

public final class AlreadyHintDialog1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView dialogAlreadyClose1;

  @NonNull
  public final TextView signHint;

  /**
   * Private, so bind is the only producer, and it runs only after both views were found.
   */
  private AlreadyHintDialog1Binding(@NonNull RelativeLayout root,
      @NonNull ImageView dialogAlreadyClose1, @NonNull TextView signHint) {
    this.root = root;
    this.dialogAlreadyClose1 = dialogAlreadyClose1;
    this.signHint = signHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlreadyHintDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlreadyHintDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params suit the parent, then adds the view only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.already_hint_dialog1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlreadyHintDialog1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just tried. If the
    // close image is missing, sign_hint is never looked up and dialog_already_close1 is reported.
    missingId: {
      id = R.id.dialog_already_close1;
      ImageView dialogAlreadyClose1 = rootView.findViewById(id);
      if (dialogAlreadyClose1 == null) {
        break missingId;
      }

      id = R.id.sign_hint;
      TextView signHint = rootView.findViewById(id);
      if (signHint == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new AlreadyHintDialog1Binding((RelativeLayout) rootView, dialogAlreadyClose1,
          signHint);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
