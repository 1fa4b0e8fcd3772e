/*
 * Binds the views of the reset layout, whose root is a LinearLayout, to typed final fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up eleven required
 * children in order and throws a NullPointerException naming the first missing ID, so each field
 * of a built instance is non-null. Only bind calls the private constructor.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.back_reset. This field and homeIndexLlBurningForce use IDs without the reset_
   * prefix that the input fields share, and toolbarTitle maps to R.id.toolbar_title.
   */
  @NonNull
  public final ImageView backReset;

  @NonNull
  public final LinearLayout homeIndexLlBurningForce;

  @NonNull
  public final XEditText confirmPassword;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView imageCode;

  @NonNull
  public final XEditText inputImageCode;

  /**
   * inputPhone and sendCode are plain EditText, while the password and image-code inputs are
   * XEditText; each lookup in bind declares the same type, and a mismatch in the layout surfaces
   * as a ClassCastException.
   */
  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final XEditText newPassword;

  @NonNull
  public final EditText sendCode;

  @NonNull
  public final TextView submit;

  @NonNull
  public final Toolbar toolbarTitle;

  private ActivityResetBinding(@NonNull LinearLayout root, @NonNull ImageView backReset,
      @NonNull LinearLayout homeIndexLlBurningForce, @NonNull XEditText confirmPassword,
      @NonNull TextView getCode, @NonNull ImageView imageCode, @NonNull XEditText inputImageCode,
      @NonNull EditText inputPhone, @NonNull XEditText newPassword, @NonNull EditText sendCode,
      @NonNull TextView submit, @NonNull Toolbar toolbarTitle) {
    this.root = root;
    this.backReset = backReset;
    this.homeIndexLlBurningForce = homeIndexLlBurningForce;
    this.confirmPassword = confirmPassword;
    this.getCode = getCode;
    this.imageCode = imageCode;
    this.inputImageCode = inputImageCode;
    this.inputPhone = inputPhone;
    this.newPassword = newPassword;
    this.sendCode = sendCode;
    this.submit = submit;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets layout params based on parent
    // while inflate still returns the root itself. The addView below then attaches it on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below with id still set to the missing ID. For
    // example, if reset_new_password is absent, checking stops there, and reset_send_code onward
    // are never searched.
    missingId: {
      id = R.id.back_reset;
      ImageView backReset = rootView.findViewById(id);
      if (backReset == null) {
        break missingId;
      }

      id = R.id.home_index_ll_burning_force;
      LinearLayout homeIndexLlBurningForce = rootView.findViewById(id);
      if (homeIndexLlBurningForce == null) {
        break missingId;
      }

      id = R.id.reset_confirm_password;
      XEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.reset_get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.reset_image_code;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.reset_input_image_code;
      XEditText inputImageCode = rootView.findViewById(id);
      if (inputImageCode == null) {
        break missingId;
      }

      id = R.id.reset_input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.reset_new_password;
      XEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.reset_send_code;
      EditText sendCode = rootView.findViewById(id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.reset_submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      Toolbar toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's top element to be one.
      return new ActivityResetBinding((LinearLayout) rootView, backReset, homeIndexLlBurningForce,
          confirmPassword, getCode, imageCode, inputImageCode, inputPhone, newPassword, sendCode,
          submit, toolbarTitle);
    }
    // Turns the numeric ID into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
