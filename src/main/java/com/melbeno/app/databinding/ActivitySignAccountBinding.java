/*
 * Binds the seven child views of the activity_sign_account layout, a mix of TextView, EditText and
 * XEditText fields, to typed references held by one immutable object. inflate inflates the layout,
 * optionally adds it to a parent, and passes the root to bind; bind can also be called on an
 * existing tree. bind searches the IDs in a fixed order and throws on the first one that is
 * absent, so a returned binding always has every field set.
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

public final class ActivitySignAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sign;

  @NonNull
  public final XEditText signAgainPassword;

  @NonNull
  public final TextView signGetCode;

  @NonNull
  public final TextView signGoLogin;

  @NonNull
  public final XEditText signInputPassword;

  @NonNull
  public final EditText signPhone;

  @NonNull
  public final XEditText signSendCode;

  private ActivitySignAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView sign,
      @NonNull XEditText signAgainPassword, @NonNull TextView signGetCode,
      @NonNull TextView signGoLogin, @NonNull XEditText signInputPassword,
      @NonNull EditText signPhone, @NonNull XEditText signSendCode) {
    this.rootView = rootView;
    this.sign = sign;
    this.signAgainPassword = signAgainPassword;
    this.signGetCode = signGetCode;
    this.signGoLogin = signGoLogin;
    this.signInputPassword = signInputPassword;
    this.signPhone = signPhone;
    this.signSendCode = signSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent, if any, only supplies layout params here.
    // Attaching is done by addView below, so inflate returns the layout root rather than the
    // parent. Passing true for attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignAccountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_again_password;
      XEditText signAgainPassword = rootView.findViewById(id);
      if (signAgainPassword == null) {
        break missingId;
      }

      id = R.id.sign_get_code;
      TextView signGetCode = rootView.findViewById(id);
      if (signGetCode == null) {
        break missingId;
      }

      id = R.id.sign_go_login;
      TextView signGoLogin = rootView.findViewById(id);
      if (signGoLogin == null) {
        break missingId;
      }

      id = R.id.sign_input_password;
      XEditText signInputPassword = rootView.findViewById(id);
      if (signInputPassword == null) {
        break missingId;
      }

      id = R.id.sign_phone;
      EditText signPhone = rootView.findViewById(id);
      if (signPhone == null) {
        break missingId;
      }

      id = R.id.sign_send_code;
      // The field types must match the view classes in the layout. findViewById takes its return
      // type from the assignment, so a mismatch throws ClassCastException at that point.
      XEditText signSendCode = rootView.findViewById(id);
      if (signSendCode == null) {
        break missingId;
      }

      return new ActivitySignAccountBinding((LinearLayout) rootView, sign, signAgainPassword,
          signGetCode, signGoLogin, signInputPassword, signPhone, signSendCode);
    }
    // Converts the missing ID into its resource name for the message. The exception thrown is a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
