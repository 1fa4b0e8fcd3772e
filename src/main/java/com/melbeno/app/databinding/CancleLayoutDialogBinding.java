/*
 * Inflates the cancle_layout_dialog layout, whose root is a RelativeLayout, and binds two required
 * TextViews, appointment_yes and no_cancle. Both inflate paths finish in bind, which checks the
 * views in that order. It throws on the first one missing, naming its id, and otherwise returns an
 * instance with both fields non-null.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class CancleLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView appointmentYes;

  @NonNull
  public final TextView noCancle;

  /**
   * Private constructor; bind calls it only after both lookups succeed.
   */
  private CancleLayoutDialogBinding(@NonNull RelativeLayout root,
      @NonNull TextView appointmentYes, @NonNull TextView noCancle) {
    this.root = root;
    this.appointmentYes = appointmentYes;
    this.noCancle = noCancle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CancleLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancleLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can supply layout params, and adds the view only if
    // asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cancle_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancleLayoutDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a view is absent and the code breaks out, the message
    // below names that view. If appointment_yes is missing, no_cancle is not checked.
    missingId: {
      id = R.id.appointment_yes;
      TextView appointmentYes = rootView.findViewById(id);
      if (appointmentYes == null) {
        break missingId;
      }

      id = R.id.no_cancle;
      TextView noCancle = rootView.findViewById(id);
      if (noCancle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, or it throws ClassCastException.
      return new CancleLayoutDialogBinding((RelativeLayout) rootView, appointmentYes, noCancle);
    }
    // Looks up the resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
