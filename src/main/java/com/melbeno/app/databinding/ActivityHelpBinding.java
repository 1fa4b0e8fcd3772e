/*
 * Connects the activity_help layout to typed fields for a progress bar, the rl_null
 * RelativeLayout, two TextViews and a Toolbar. bind looks the five views up in a fixed order and
 * builds the binding only when all are found; otherwise it throws, naming the first absent id.
 * inflate is the usual entry point and ends in bind.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout nullLayout;

  @NonNull
  public final TextView settingBackText;

  @NonNull
  public final Toolbar helpToolbar;

  @NonNull
  public final TextView refreshText;

  private ActivityHelpBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout nullLayout, @NonNull TextView settingBackText,
      @NonNull Toolbar helpToolbar, @NonNull TextView refreshText) {
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.nullLayout = nullLayout;
    this.settingBackText = settingBackText;
    this.helpToolbar = helpToolbar;
    this.refreshText = refreshText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here. The
    // one-argument inflate passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's value,
    // skipping the return. For example, if tb_help is absent, the three earlier views are found,
    // id equals R.id.tb_help, and the message ends with a name like com.melbeno.app:id/tb_help.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout nullLayout = rootView.findViewById(id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.setting_back;
      TextView settingBackText = rootView.findViewById(id);
      if (settingBackText == null) {
        break missingId;
      }

      id = R.id.tb_help;
      Toolbar helpToolbar = rootView.findViewById(id);
      if (helpToolbar == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = rootView.findViewById(id);
      if (refreshText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityHelpBinding((FrameLayout) rootView, progressBar, nullLayout,
          settingBackText, helpToolbar, refreshText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
