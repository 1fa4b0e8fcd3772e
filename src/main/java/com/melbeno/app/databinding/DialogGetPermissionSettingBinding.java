/*
 * Wraps the permission-setting dialog layout, which has a RelativeLayout root and no child views
 * referenced by id. inflate builds the tree and passes its root to bind, which only checks it for
 * null and casts it.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 权限设置弹窗
 */
public final class DialogGetPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogGetPermissionSettingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned view is always the layout root that
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_get_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPermissionSettingBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only guard; null input throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException here.
    return new DialogGetPermissionSettingBinding((RelativeLayout) rootView);
  }
}
