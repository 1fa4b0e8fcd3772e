/*
 * Gives typed access to the time_layout layout: a RelativeLayout root with seven required children
 * of three widget classes. The inflate overloads load the layout and call bind. bind resolves each
 * child by id in a fixed sequence and throws naming the first one missing. On success, the private
 * constructor stores every reference once.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class TimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * Filled from R.id.dialog_login_close111, so the field name and the layout id differ; changes to
   * the layout must keep that id.
   */
  @NonNull
  public final ImageView dialogLoginClose;

  @NonNull
  public final LinearLayout dier;

  @NonNull
  public final LinearLayout diyi;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView timeCause;

  @NonNull
  public final TextView timeLength;

  private TimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView dialogLoginClose, @NonNull LinearLayout dier, @NonNull LinearLayout diyi,
      @NonNull TextView startTime, @NonNull TextView timeCause, @NonNull TextView timeLength) {
    this.rootView = rootView;
    this.address = address;
    this.dialogLoginClose = dialogLoginClose;
    this.dier = dier;
    this.diyi = diyi;
    this.startTime = startTime;
    this.timeCause = timeCause;
    this.timeLength = timeLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.time_layout, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups, each setting id first. If start_time is absent, the first four succeed, id
      // holds R.id.start_time, and time_cause and time_length are not searched.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.dialog_login_close111;
      ImageView dialogLoginClose = rootView.findViewById(id);
      if (dialogLoginClose == null) {
        break missingId;
      }

      id = R.id.dier;
      LinearLayout dier = rootView.findViewById(id);
      if (dier == null) {
        break missingId;
      }

      id = R.id.diyi;
      LinearLayout diyi = rootView.findViewById(id);
      if (diyi == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.time_cause;
      TextView timeCause = rootView.findViewById(id);
      if (timeCause == null) {
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = rootView.findViewById(id);
      if (timeLength == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new TimeLayoutBinding((RelativeLayout) rootView, address, dialogLoginClose, dier, diyi,
          startTime, timeCause, timeLength);
    }
    // Only a break reaches here; the id's resource name is added to the message so the failing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
