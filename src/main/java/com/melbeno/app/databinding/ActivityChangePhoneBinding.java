/*
 * Binds the activity_change_phone layout to typed fields: two ImageViews, two TextViews, a plain
 * EditText and two XEditTexts under a LinearLayout root. Callers can use either inflate overload,
 * which hands the new view to bind, or call bind directly on a view that is already inflated. In
 * both cases bind requires all seven IDs to resolve, and it throws if any one is missing.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView changePhoneBack;

  @NonNull
  public final ImageView figureCode;

  @NonNull
  public final XEditText figureCodeEt;

  @NonNull
  public final TextView getPhoneCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final TextView phoneAffirm;

  @NonNull
  public final XEditText phoneSendCode;

  /**
   * Private; bind calls it only with views it has already found.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView changePhoneBack, @NonNull ImageView figureCode,
      @NonNull XEditText figureCodeEt, @NonNull TextView getPhoneCode, @NonNull EditText newPhone,
      @NonNull TextView phoneAffirm, @NonNull XEditText phoneSendCode) {
    this.rootView = rootView;
    this.changePhoneBack = changePhoneBack;
    this.figureCode = figureCode;
    this.figureCodeEt = figureCodeEt;
    this.getPhoneCode = getPhoneCode;
    this.newPhone = newPhone;
    this.phoneAffirm = phoneAffirm;
    this.phoneSendCode = phoneSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout always inflates detached, with parent used just for layout params. addView then
   * attaches it when requested, so a null parent with attachToParent true throws.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure path can report which view was absent.
    int id;
    // findViewById searches rootView and its descendants. The first null result jumps past the
    // return to the error path.
    missingId: {
      id = R.id.change_phone_back;
      ImageView changePhoneBack = rootView.findViewById(id);
      if (changePhoneBack == null) {
        break missingId;
      }

      id = R.id.figure_code;
      ImageView figureCode = rootView.findViewById(id);
      if (figureCode == null) {
        break missingId;
      }

      id = R.id.figure_code_et;
      XEditText figureCodeEt = rootView.findViewById(id);
      if (figureCodeEt == null) {
        break missingId;
      }

      id = R.id.get_phone_code;
      TextView getPhoneCode = rootView.findViewById(id);
      if (getPhoneCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.phone_affirm;
      TextView phoneAffirm = rootView.findViewById(id);
      if (phoneAffirm == null) {
        break missingId;
      }

      id = R.id.phone_send_code;
      XEditText phoneSendCode = rootView.findViewById(id);
      if (phoneSendCode == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((LinearLayout) rootView, changePhoneBack, figureCode,
          figureCodeEt, getPhoneCode, newPhone, phoneAffirm, phoneSendCode);
    }
    // getResourceName turns the int ID into its package:type/name form. For example, a missing
    // new_phone is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
