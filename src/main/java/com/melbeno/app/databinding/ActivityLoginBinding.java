/*
 * Binds the activity_login layout's twelve views to typed final fields under a LinearLayout root.
 * inflate builds the view tree and passes the root to bind. bind resolves each ID and fails fast
 * with a NullPointerException naming the first one absent. Only after all twelve lookups succeed
 * does the private constructor store the references. The phone and image-code fields are plain
 * EditText, while the password field is an XEditText, so a layout change that swaps those classes
 * breaks the typed lookups.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final AppCompatCheckBox checkStayLogin;

  @NonNull
  public final ImageView imageCode;

  /**
   * Typed as plain View, so bind accepts whatever class the layout places under image_code_line.
   */
  @NonNull
  public final View imageCodeLine;

  @NonNull
  public final ImageView keepLogin;

  @NonNull
  public final TextView keepLoginTv;

  @NonNull
  public final LinearLayout layoutImageCode;

  @NonNull
  public final TextView loginRegister;

  @NonNull
  public final TextView signAccount;

  @NonNull
  public final EditText userInputImageCode;

  /**
   * Unlike the other two input fields, this one must be an XEditText. An ordinary EditText under
   * user_input_password makes bind throw a ClassCastException.
   */
  @NonNull
  public final XEditText userInputPassword;

  @NonNull
  public final EditText userInputPhone;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnForgetPassword, @NonNull AppCompatCheckBox checkStayLogin,
      @NonNull ImageView imageCode, @NonNull View imageCodeLine, @NonNull ImageView keepLogin,
      @NonNull TextView keepLoginTv, @NonNull LinearLayout layoutImageCode,
      @NonNull TextView loginRegister, @NonNull TextView signAccount,
      @NonNull EditText userInputImageCode, @NonNull XEditText userInputPassword,
      @NonNull EditText userInputPhone) {
    this.rootView = rootView;
    this.btnForgetPassword = btnForgetPassword;
    this.checkStayLogin = checkStayLogin;
    this.imageCode = imageCode;
    this.imageCodeLine = imageCodeLine;
    this.keepLogin = keepLogin;
    this.keepLoginTv = keepLoginTv;
    this.layoutImageCode = layoutImageCode;
    this.loginRegister = loginRegister;
    this.signAccount = signAccount;
    this.userInputImageCode = userInputImageCode;
    this.userInputPassword = userInputPassword;
    this.userInputPhone = userInputPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned detached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is set, the view is added
    // explicitly afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Lookups follow the order below. So if both keep_login and sign_account are missing, the
    // reported ID is keep_login.
    missingId: {
      id = R.id.btn_forget_password;
      TextView btnForgetPassword = rootView.findViewById(id);
      if (btnForgetPassword == null) {
        break missingId;
      }

      id = R.id.check_stay_login;
      AppCompatCheckBox checkStayLogin = rootView.findViewById(id);
      if (checkStayLogin == null) {
        break missingId;
      }

      id = R.id.image_code;
      ImageView imageCode = rootView.findViewById(id);
      if (imageCode == null) {
        break missingId;
      }

      id = R.id.image_code_line;
      View imageCodeLine = rootView.findViewById(id);
      if (imageCodeLine == null) {
        break missingId;
      }

      id = R.id.keep_login;
      ImageView keepLogin = rootView.findViewById(id);
      if (keepLogin == null) {
        break missingId;
      }

      id = R.id.keep_login_tv;
      TextView keepLoginTv = rootView.findViewById(id);
      if (keepLoginTv == null) {
        break missingId;
      }

      id = R.id.layout_image_code;
      LinearLayout layoutImageCode = rootView.findViewById(id);
      if (layoutImageCode == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      id = R.id.sign_account;
      TextView signAccount = rootView.findViewById(id);
      if (signAccount == null) {
        break missingId;
      }

      id = R.id.user_input_image_code;
      EditText userInputImageCode = rootView.findViewById(id);
      if (userInputImageCode == null) {
        break missingId;
      }

      id = R.id.user_input_password;
      // The assignment casts the found view to XEditText. A view of another class under this ID
      // fails here rather than reaching the missing-view branch.
      XEditText userInputPassword = rootView.findViewById(id);
      if (userInputPassword == null) {
        break missingId;
      }

      id = R.id.user_input_phone;
      EditText userInputPhone = rootView.findViewById(id);
      if (userInputPhone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the declared type of
      // rootView.
      return new ActivityLoginBinding((LinearLayout) rootView, btnForgetPassword, checkStayLogin,
          imageCode, imageCodeLine, keepLogin, keepLoginTv, layoutImageCode, loginRegister,
          signAccount, userInputImageCode, userInputPassword, userInputPhone);
    }
    // Reached only through a break, with id set to the failed lookup. The message carries the full
    // resource name, such as com.melbeno.app:id/btn_forget_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
