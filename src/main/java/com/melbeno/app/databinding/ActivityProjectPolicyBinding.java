/*
 * Gives typed access to the two children of the activity_project_policy layout, setting_back and
 * tb_setting, under a LinearLayout root. inflate builds the tree and calls bind. bind either
 * returns a binding with both views found or throws, naming the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityProjectPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final Toolbar tbSetting;

  private ActivityProjectPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingBack, @NonNull Toolbar tbSetting) {
    this.rootView = rootView;
    this.settingBack = settingBack;
    this.tbSetting = tbSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root, which bind needs; the parent, if given,
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_project_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If setting_back is found but tb_setting is absent, id equals R.id.tb_setting when the break
    // fires, and that name goes into the message.
    missingId: {
      id = R.id.setting_back;
      ImageView settingBack = rootView.findViewById(id);
      if (settingBack == null) {
        break missingId;
      }

      id = R.id.tb_setting;
      Toolbar tbSetting = rootView.findViewById(id);
      if (tbSetting == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if the root handed to bind is some
      // other class.
      return new ActivityProjectPolicyBinding((LinearLayout) rootView, settingBack, tbSetting);
    }
    // Converts the failing id into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
