/*
 * Gives the error screen typed references to its two text views and its toolbar, all under a
 * LinearLayout root. inflate loads the layout, and bind checks each id in order. bind throws a
 * NullPointerException that names the first id missing.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView sendErrorReport;

  @NonNull
  public final Toolbar tbSetting;

  private ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView restart,
      @NonNull TextView sendErrorReport, @NonNull Toolbar tbSetting) {
    this.rootView = rootView;
    this.restart = restart;
    this.sendErrorReport = sendErrorReport;
    this.tbSetting = tbSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order restart, send_error_report, tb_setting decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.restart;
      TextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.send_error_report;
      TextView sendErrorReport = rootView.findViewById(id);
      if (sendErrorReport == null) {
        break missingId;
      }

      id = R.id.tb_setting;
      Toolbar tbSetting = rootView.findViewById(id);
      if (tbSetting == null) {
        break missingId;
      }

      // Reached only when all three views exist. A root that is not a LinearLayout fails the cast
      // with ClassCastException.
      return new ActivityErrorBinding((LinearLayout) rootView, restart, sendErrorReport, tbSetting);
    }
    // getResourceName gives a name such as com.melbeno.app:id/tb_setting for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
