/*
 * Binds the activity_to_remind layout: inflate builds the tree from that resource and hands its
 * root to bind, which checks each of the eight expected children by id. Only when all are found
 * does it construct the binding around the LinearLayout root; otherwise it throws, naming the
 * first view it could not find.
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

public final class ActivityToRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isRemindBottomShow;

  /**
   * A LinearLayout child separate from the root, found by id like the other views, so it can sit
   * anywhere under the root.
   */
  @NonNull
  public final LinearLayout noRemindRequest;

  @NonNull
  public final ImageView remindBack;

  @NonNull
  public final TextView remindHeaderTitle;

  /**
   * Typed as the SmartRefresh ClassicsHeader, so the view inflated under remind_home must be that
   * class or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ClassicsHeader remindHome;

  @NonNull
  public final TextView remindIssue;

  @NonNull
  public final SmartRefreshLayout remindRefresh;

  @NonNull
  public final RecyclerView remindRv;

  private ActivityToRemindBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isRemindBottomShow, @NonNull LinearLayout noRemindRequest,
      @NonNull ImageView remindBack, @NonNull TextView remindHeaderTitle,
      @NonNull ClassicsHeader remindHome, @NonNull TextView remindIssue,
      @NonNull SmartRefreshLayout remindRefresh, @NonNull RecyclerView remindRv) {
    this.rootView = rootView;
    this.isRemindBottomShow = isRemindBottomShow;
    this.noRemindRequest = noRemindRequest;
    this.remindBack = remindBack;
    this.remindHeaderTitle = remindHeaderTitle;
    this.remindHome = remindHome;
    this.remindIssue = remindIssue;
    this.remindRefresh = remindRefresh;
    this.remindRv = remindRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_to_remind, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToRemindBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one.
    missingId: {
      id = R.id.is_remind_bottom_show;
      TextView isRemindBottomShow = rootView.findViewById(id);
      if (isRemindBottomShow == null) {
        break missingId;
      }

      id = R.id.no_remind_request;
      LinearLayout noRemindRequest = rootView.findViewById(id);
      if (noRemindRequest == null) {
        break missingId;
      }

      id = R.id.remind_back;
      ImageView remindBack = rootView.findViewById(id);
      if (remindBack == null) {
        break missingId;
      }

      id = R.id.remind_header_title;
      TextView remindHeaderTitle = rootView.findViewById(id);
      if (remindHeaderTitle == null) {
        break missingId;
      }

      id = R.id.remind_home;
      ClassicsHeader remindHome = rootView.findViewById(id);
      if (remindHome == null) {
        break missingId;
      }

      id = R.id.remind_issue;
      TextView remindIssue = rootView.findViewById(id);
      if (remindIssue == null) {
        break missingId;
      }

      id = R.id.remind_refresh;
      SmartRefreshLayout remindRefresh = rootView.findViewById(id);
      if (remindRefresh == null) {
        break missingId;
      }

      id = R.id.remind_rv;
      RecyclerView remindRv = rootView.findViewById(id);
      if (remindRv == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout; otherwise this
      // throws ClassCastException even though every child was found.
      return new ActivityToRemindBinding((LinearLayout) rootView, isRemindBottomShow,
          noRemindRequest, remindBack, remindHeaderTitle, remindHome, remindIssue, remindRefresh,
          remindRv);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
