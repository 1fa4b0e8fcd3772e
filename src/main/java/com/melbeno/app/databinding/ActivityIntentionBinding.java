/*
 * Binds the views of the activity_intention layout to typed fields, so callers reach them without
 * their own ID lookups. Either inflate overload creates the layout and hands its top view to bind.
 * bind looks up eight required IDs and calls the private constructor only when every one is found.
 * If a view is absent, it throws a NullPointerException that names the missing ID. The result
 * keeps the root, a LinearLayout, for getRoot and exposes each child view as a final field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityIntentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView intentionBack;

  @NonNull
  public final TextView intentionHeaderTitle;

  @NonNull
  public final ClassicsHeader intentionHome;

  @NonNull
  public final TextView intentionIssue;

  @NonNull
  public final SmartRefreshLayout intentionRefresh;

  @NonNull
  public final RecyclerView intentionRv;

  @NonNull
  public final TextView isIntentionBottomShow;

  @NonNull
  public final LinearLayout noIntentionRequest;

  private ActivityIntentionBinding(@NonNull LinearLayout rootView, @NonNull ImageView intentionBack,
      @NonNull TextView intentionHeaderTitle, @NonNull ClassicsHeader intentionHome,
      @NonNull TextView intentionIssue, @NonNull SmartRefreshLayout intentionRefresh,
      @NonNull RecyclerView intentionRv, @NonNull TextView isIntentionBottomShow,
      @NonNull LinearLayout noIntentionRequest) {
    this.rootView = rootView;
    this.intentionBack = intentionBack;
    this.intentionHeaderTitle = intentionHeaderTitle;
    this.intentionHome = intentionHome;
    this.intentionIssue = intentionIssue;
    this.intentionRefresh = intentionRefresh;
    this.intentionRv = intentionRv;
    this.isIntentionBottomShow = isIntentionBottomShow;
    this.noIntentionRequest = noIntentionRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent with attach set to false, so parent only supplies layout
    // params here. The view is added below only when attachToParent asks for it, and bind sees the
    // same root either way. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_intention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // The lookups run in a fixed sequence, so when several views are absent only the first in this
    // order is reported. For example, if intention_home and intention_rv are both missing, id
    // stops at R.id.intention_home.
    missingId: {
      id = R.id.intention_back;
      ImageView intentionBack = rootView.findViewById(id);
      if (intentionBack == null) {
        break missingId;
      }

      id = R.id.intention_header_title;
      TextView intentionHeaderTitle = rootView.findViewById(id);
      if (intentionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.intention_home;
      ClassicsHeader intentionHome = rootView.findViewById(id);
      if (intentionHome == null) {
        break missingId;
      }

      id = R.id.intention_issue;
      TextView intentionIssue = rootView.findViewById(id);
      if (intentionIssue == null) {
        break missingId;
      }

      id = R.id.intention_refresh;
      SmartRefreshLayout intentionRefresh = rootView.findViewById(id);
      if (intentionRefresh == null) {
        break missingId;
      }

      id = R.id.intention_rv;
      RecyclerView intentionRv = rootView.findViewById(id);
      if (intentionRv == null) {
        break missingId;
      }

      id = R.id.is_intention_bottom_show;
      TextView isIntentionBottomShow = rootView.findViewById(id);
      if (isIntentionBottomShow == null) {
        break missingId;
      }

      id = R.id.no_intention_request;
      LinearLayout noIntentionRequest = rootView.findViewById(id);
      if (noIntentionRequest == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class fails here with a
      // ClassCastException instead of the missing-view error.
      return new ActivityIntentionBinding((LinearLayout) rootView, intentionBack,
          intentionHeaderTitle, intentionHome, intentionIssue, intentionRefresh, intentionRv,
          isIntentionBottomShow, noIntentionRequest);
    }
    // getResourceName gives the package:type/entry form, so the message reads like
    // com.melbeno.app:id/intention_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
