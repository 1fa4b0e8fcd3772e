/*
 * Binds the views of the dialog_send_msg layout: a LinearLayout root, two TextViews, an XEditText
 * and an EditText. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on a view inflated elsewhere. bind finds each child by ID in a fixed order and
 * fails fast on the first one that is absent, so a returned binding always has all four fields
 * set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class DialogSendMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointmentSend;

  @NonNull
  public final TextView forgetIt;

  @NonNull
  public final XEditText guestNames;

  @NonNull
  public final EditText guestTime;

  private DialogSendMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView appointmentSend,
      @NonNull TextView forgetIt, @NonNull XEditText guestNames, @NonNull EditText guestTime) {
    this.rootView = rootView;
    this.appointmentSend = appointmentSend;
    this.forgetIt = forgetIt;
    this.guestNames = guestNames;
    this.guestTime = guestTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is returned and handed to bind;
    // an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appointment_send;
      TextView appointmentSend = rootView.findViewById(id);
      if (appointmentSend == null) {
        break missingId;
      }

      id = R.id.forget_it;
      TextView forgetIt = rootView.findViewById(id);
      if (forgetIt == null) {
        break missingId;
      }

      id = R.id.guest_names;
      // findViewById is generic, so the assignment to XEditText casts the result; a view with this
      // ID but of another type fails with ClassCastException.
      XEditText guestNames = rootView.findViewById(id);
      if (guestNames == null) {
        break missingId;
      }

      id = R.id.guest_time;
      EditText guestTime = rootView.findViewById(id);
      if (guestTime == null) {
        break missingId;
      }

      return new DialogSendMsgBinding((LinearLayout) rootView, appointmentSend, forgetIt,
          guestNames, guestTime);
    }
    // Only the ID left in id by the break is reported; for example, if both guest fields are
    // missing, the error names guest_names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
