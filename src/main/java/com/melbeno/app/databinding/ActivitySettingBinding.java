/*
 * Binds the activity_setting layout, rooted at a LinearLayout, to twelve child views: seven
 * LinearLayout rows, two TextViews, an ImageView, an AndroidX Toolbar and one view kept only as a
 * plain View. The inflate overloads create the tree and call bind. bind checks the IDs in order
 * from change_password to wx_authorize and throws on the first one absent. The private constructor
 * and final fields mean each binding comes from a full, successful bind and never changes which
 * views it holds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePasswordItem;

  @NonNull
  public final LinearLayout changePhoneItem;

  @NonNull
  public final LinearLayout aboutItem;

  @NonNull
  public final LinearLayout cancellationItem;

  @NonNull
  public final LinearLayout policyItem;

  @NonNull
  public final View wxDivider;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final LinearLayout relevanceItem;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView authorizedText;

  @NonNull
  public final LinearLayout wxAuthorizeItem;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePasswordItem, @NonNull LinearLayout changePhoneItem,
      @NonNull LinearLayout aboutItem, @NonNull LinearLayout cancellationItem,
      @NonNull LinearLayout policyItem, @NonNull View wxDivider, @NonNull TextView logoutButton,
      @NonNull LinearLayout relevanceItem, @NonNull ImageView backIcon, @NonNull Toolbar toolbar,
      @NonNull TextView authorizedText, @NonNull LinearLayout wxAuthorizeItem) {
    this.rootView = rootView;
    this.changePasswordItem = changePasswordItem;
    this.changePhoneItem = changePhoneItem;
    this.aboutItem = aboutItem;
    this.cancellationItem = cancellationItem;
    this.policyItem = policyItem;
    this.wxDivider = wxDivider;
    this.logoutButton = logoutButton;
    this.relevanceItem = relevanceItem;
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.authorizedText = authorizedText;
    this.wxAuthorizeItem = wxAuthorizeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root for bind; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change_password;
      LinearLayout changePasswordItem = rootView.findViewById(id);
      if (changePasswordItem == null) {
        break missingId;
      }

      id = R.id.change_phone_num;
      LinearLayout changePhoneItem = rootView.findViewById(id);
      if (changePhoneItem == null) {
        break missingId;
      }

      id = R.id.in_regard_to;
      LinearLayout aboutItem = rootView.findViewById(id);
      if (aboutItem == null) {
        break missingId;
      }

      id = R.id.layout_cancellation;
      LinearLayout cancellationItem = rootView.findViewById(id);
      if (cancellationItem == null) {
        break missingId;
      }

      id = R.id.layout_project_policy;
      LinearLayout policyItem = rootView.findViewById(id);
      if (policyItem == null) {
        break missingId;
      }

      id = R.id.line_wx;
      // The only lookup in this method that cannot fail with a ClassCastException; it can fail
      // only by being absent.
      View wxDivider = rootView.findViewById(id);
      if (wxDivider == null) {
        break missingId;
      }

      id = R.id.log_out;
      TextView logoutButton = rootView.findViewById(id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.relevance_select;
      LinearLayout relevanceItem = rootView.findViewById(id);
      if (relevanceItem == null) {
        break missingId;
      }

      id = R.id.setting_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.tb_setting;
      // The tb_setting view must be an androidx.appcompat Toolbar, or the assignment throws
      // ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_authorized;
      TextView authorizedText = rootView.findViewById(id);
      if (authorizedText == null) {
        break missingId;
      }

      id = R.id.wx_authorize;
      LinearLayout wxAuthorizeItem = rootView.findViewById(id);
      if (wxAuthorizeItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, changePasswordItem,
          changePhoneItem, aboutItem, cancellationItem, policyItem, wxDivider, logoutButton,
          relevanceItem, backIcon, toolbar, authorizedText, wxAuthorizeItem);
    }
    // Example: if tv_authorized is absent, the eleventh check breaks and id holds
    // R.id.tv_authorized; wx_authorize is never looked up, so a second missing view would go
    // unreported until this one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
