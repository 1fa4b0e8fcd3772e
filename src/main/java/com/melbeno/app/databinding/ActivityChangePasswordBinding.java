/*
 * Gives typed access to the views of the activity_change_password layout: three XEditText fields,
 * two TextViews and an ImageView under a LinearLayout root. inflate delegates to bind, which looks
 * up each view by ID in a fixed order and throws on the first one that is absent. A returned
 * binding therefore never holds a null field.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText affirmPassword;

  @NonNull
  public final TextView amendAffirm;

  @NonNull
  public final ImageView changePassBack;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final XEditText newPassword;

  @NonNull
  public final XEditText oldPassword;

  /**
   * Only bind calls this, after checking every argument.
   */
  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText affirmPassword, @NonNull TextView amendAffirm,
      @NonNull ImageView changePassBack, @NonNull TextView forgetPassword,
      @NonNull XEditText newPassword, @NonNull XEditText oldPassword) {
    this.rootView = rootView;
    this.affirmPassword = affirmPassword;
    this.amendAffirm = amendAffirm;
    this.changePassBack = changePassBack;
    this.forgetPassword = forgetPassword;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here rather than by the inflater, so the layout gets parent's layout
   * params either way. Passing true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still holds the ID that came
    // back null.
    int id;
    missingId: {
      id = R.id.affirm_password;
      XEditText affirmPassword = rootView.findViewById(id);
      if (affirmPassword == null) {
        break missingId;
      }

      id = R.id.amend_affirm;
      TextView amendAffirm = rootView.findViewById(id);
      if (amendAffirm == null) {
        break missingId;
      }

      id = R.id.change_pass_back;
      ImageView changePassBack = rootView.findViewById(id);
      if (changePassBack == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.new_password;
      XEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      XEditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // children were found.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, affirmPassword, amendAffirm,
          changePassBack, forgetPassword, newPassword, oldPassword);
    }
    // For instance, if affirm_password is present but amend_affirm is missing, the lookup stops
    // there and the exception names amend_affirm; later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
