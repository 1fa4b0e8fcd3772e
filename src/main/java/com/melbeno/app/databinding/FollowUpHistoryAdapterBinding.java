/*
 * Wraps the follow_up_history_adapter layout's root LinearLayout and its seven TextViews in one
 * object, so callers read them through final fields instead of repeating lookups. Both inflate
 * overloads end in bind, which resolves each view ID in turn. bind either builds the object with
 * every view found or throws, naming the first ID it could not find. The one-argument inflate
 * passes a null parent and no attachment, so the root gets no parent layout parameters.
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

public final class FollowUpHistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awaitTreat;

  @NonNull
  public final TextView hisDate;

  @NonNull
  public final TextView hisFollowCreationLevel;

  @NonNull
  public final TextView hisFollowCreationStatus;

  @NonNull
  public final TextView hisFollowCreationType;

  @NonNull
  public final TextView hisName;

  @NonNull
  public final TextView hisRemark;

  private FollowUpHistoryAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awaitTreat, @NonNull TextView hisDate,
      @NonNull TextView hisFollowCreationLevel, @NonNull TextView hisFollowCreationStatus,
      @NonNull TextView hisFollowCreationType, @NonNull TextView hisName,
      @NonNull TextView hisRemark) {
    this.rootView = rootView;
    this.awaitTreat = awaitTreat;
    this.hisDate = hisDate;
    this.hisFollowCreationLevel = hisFollowCreationLevel;
    this.hisFollowCreationStatus = hisFollowCreationStatus;
    this.hisFollowCreationType = hisFollowCreationType;
    this.hisName = hisName;
    this.hisRemark = hisRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowUpHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root, so any
    // layout_width or layout_height declared on it is not applied until the view is added to a
    // container that supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowUpHistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards makes the call return the
    // inflated root rather than the parent, while the parent still supplies the layout parameters.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.follow_up_history_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowUpHistoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id holding exactly the ID that failed. findViewById searches rootView and all its
    // descendants, and the checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.await_treat;
      TextView awaitTreat = rootView.findViewById(id);
      if (awaitTreat == null) {
        break missingId;
      }

      id = R.id.item_history_date;
      TextView hisDate = rootView.findViewById(id);
      if (hisDate == null) {
        break missingId;
      }

      id = R.id.item_history_follow_up_level;
      TextView hisFollowCreationLevel = rootView.findViewById(id);
      if (hisFollowCreationLevel == null) {
        break missingId;
      }

      id = R.id.item_history_follow_up_status;
      TextView hisFollowCreationStatus = rootView.findViewById(id);
      if (hisFollowCreationStatus == null) {
        break missingId;
      }

      id = R.id.item_history_follow_up_type;
      TextView hisFollowCreationType = rootView.findViewById(id);
      if (hisFollowCreationType == null) {
        break missingId;
      }

      id = R.id.item_history_name;
      TextView hisName = rootView.findViewById(id);
      if (hisName == null) {
        break missingId;
      }

      id = R.id.item_history_remake;
      TextView hisRemark = rootView.findViewById(id);
      if (hisRemark == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root that still
      // contains all seven IDs throws ClassCastException here.
      return new FollowUpHistoryAdapterBinding((LinearLayout) rootView, awaitTreat, hisDate,
          hisFollowCreationLevel, hisFollowCreationStatus, hisFollowCreationType, hisName,
          hisRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
