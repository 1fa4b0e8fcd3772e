/*
 * Wraps one inflated row layout and hands its child views to callers as typed fields, so they are
 * looked up once rather than on each use. Both inflate overloads inflate the layout and then pass
 * its root to bind. bind checks every required child and throws if one is absent, so every field
 * is non-null once an instance exists. The object holds the same view references for its whole
 * life and sets no content on them.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterComplainFollowupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View circleColor;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final TextView followUpDataTime;

  /**
   * This is not a child lookup: bind fills it with the root view itself, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View longString;

  @NonNull
  public final TextView recordContent;

  @NonNull
  public final TextView scheduleShow;

  @NonNull
  public final View titleView;

  /**
   * The constructor is private, so bind is the only way to build an instance, and by then each
   * argument has passed a null check.
   */
  private AdapterComplainFollowupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View circleColor, @NonNull TextView doctorName, @NonNull TextView followUpDataTime,
      @NonNull LinearLayout rootLayout, @NonNull View longString, @NonNull TextView recordContent,
      @NonNull TextView scheduleShow, @NonNull View titleView) {
    this.rootView = rootView;
    this.circleColor = circleColor;
    this.doctorName = doctorName;
    this.followUpDataTime = followUpDataTime;
    this.rootLayout = rootLayout;
    this.longString = longString;
    this.recordContent = recordContent;
    this.scheduleShow = scheduleShow;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplainFollowupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, and the parent only supplies layout
   * parameters. Attaching happens afterwards through addView, so the inflater returns the layout's
   * own root, not the parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static AdapterComplainFollowupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_complain_followup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplainFollowupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first absent view. For example, if circle_color
    // is found but doctor_name is not, id still holds R.id.doctor_name when the break leaves the
    // block, so the exception names doctor_name.
    missingId: {
      id = R.id.circle_color;
      View circleColor = rootView.findViewById(id);
      if (circleColor == null) {
        break missingId;
      }

      id = R.id.doctor_name;
      TextView doctorName = (TextView) rootView.findViewById(id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.follow_up_data_time;
      TextView followUpDataTime = (TextView) rootView.findViewById(id);
      if (followUpDataTime == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the named-id exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.long_string;
      View longString = rootView.findViewById(id);
      if (longString == null) {
        break missingId;
      }

      id = R.id.record_content;
      TextView recordContent = (TextView) rootView.findViewById(id);
      if (recordContent == null) {
        break missingId;
      }

      id = R.id.schedule_show;
      TextView scheduleShow = (TextView) rootView.findViewById(id);
      if (scheduleShow == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new AdapterComplainFollowupLayoutBinding((LinearLayout) rootView, circleColor,
          doctorName, followUpDataTime, rootLayout, longString, recordContent, scheduleShow,
          titleView);
    }
    // This line is reached only through a break, and getResourceName turns the failing id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
