/*
 * Gives the follow-up message screen typed references to its views under a RelativeLayout root:
 * five RecyclerViews, two XEditText inputs, two text views, a toolbar and a back image. inflate
 * loads the layout and passes its root to bind. bind checks each id in a fixed order and builds
 * the binding only when every one is found. A missing id stops the search and throws a
 * NullPointerException naming that resource. Fields are final and set once in the private
 * constructor.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityFollowUpMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The RecyclerView fields are handed over as found; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView awaitCure;

  @NonNull
  public final RecyclerView followupDateList;

  @NonNull
  public final RecyclerView followupLevelsList;

  @NonNull
  public final ImageView followupMsgBack;

  @NonNull
  public final XEditText followupMsgRemake;

  @NonNull
  public final Toolbar followupMsgTitles;

  @NonNull
  public final TextView followupStartTime;

  @NonNull
  public final RecyclerView followupStatusList;

  @NonNull
  public final RecyclerView followupTypesList;

  @NonNull
  public final XEditText nextFollowupRemake;

  @NonNull
  public final TextView saveFollowupContent;

  /**
   * Private; only bind calls it, after every argument has been checked non-null.
   */
  private ActivityFollowUpMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView awaitCure, @NonNull RecyclerView followupDateList,
      @NonNull RecyclerView followupLevelsList, @NonNull ImageView followupMsgBack,
      @NonNull XEditText followupMsgRemake, @NonNull Toolbar followupMsgTitles,
      @NonNull TextView followupStartTime, @NonNull RecyclerView followupStatusList,
      @NonNull RecyclerView followupTypesList, @NonNull XEditText nextFollowupRemake,
      @NonNull TextView saveFollowupContent) {
    this.rootView = rootView;
    this.awaitCure = awaitCure;
    this.followupDateList = followupDateList;
    this.followupLevelsList = followupLevelsList;
    this.followupMsgBack = followupMsgBack;
    this.followupMsgRemake = followupMsgRemake;
    this.followupMsgTitles = followupMsgTitles;
    this.followupStartTime = followupStartTime;
    this.followupStatusList = followupStatusList;
    this.followupTypesList = followupTypesList;
    this.nextFollowupRemake = nextFollowupRemake;
    this.saveFollowupContent = saveFollowupContent;
  }

  /**
   * Returns the root bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUpMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUpMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so bind gets the layout root. The later addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_follow_up_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUpMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order, so when several ids are missing the message names the earliest,
    // for example await_cure ahead of save_followup_content.
    missingId: {
      id = R.id.await_cure;
      RecyclerView awaitCure = rootView.findViewById(id);
      if (awaitCure == null) {
        break missingId;
      }

      id = R.id.followup_date_list;
      RecyclerView followupDateList = rootView.findViewById(id);
      if (followupDateList == null) {
        break missingId;
      }

      id = R.id.followup_levels_list;
      RecyclerView followupLevelsList = rootView.findViewById(id);
      if (followupLevelsList == null) {
        break missingId;
      }

      id = R.id.followup_msg_back;
      ImageView followupMsgBack = rootView.findViewById(id);
      if (followupMsgBack == null) {
        break missingId;
      }

      id = R.id.followup_msg_remake;
      XEditText followupMsgRemake = rootView.findViewById(id);
      if (followupMsgRemake == null) {
        break missingId;
      }

      id = R.id.followup_msg_titles;
      Toolbar followupMsgTitles = rootView.findViewById(id);
      if (followupMsgTitles == null) {
        break missingId;
      }

      id = R.id.followup_start_time;
      TextView followupStartTime = rootView.findViewById(id);
      if (followupStartTime == null) {
        break missingId;
      }

      id = R.id.followup_status_list;
      RecyclerView followupStatusList = rootView.findViewById(id);
      if (followupStatusList == null) {
        break missingId;
      }

      id = R.id.followup_types_list;
      RecyclerView followupTypesList = rootView.findViewById(id);
      if (followupTypesList == null) {
        break missingId;
      }

      id = R.id.next_followup_remake;
      XEditText nextFollowupRemake = rootView.findViewById(id);
      if (nextFollowupRemake == null) {
        break missingId;
      }

      // Checked last, so save_followup_content is reported only when all ten earlier views were
      // found.
      id = R.id.save_followup_content;
      TextView saveFollowupContent = rootView.findViewById(id);
      if (saveFollowupContent == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ActivityFollowUpMsgBinding((RelativeLayout) rootView, awaitCure, followupDateList,
          followupLevelsList, followupMsgBack, followupMsgRemake, followupMsgTitles,
          followupStartTime, followupStatusList, followupTypesList, nextFollowupRemake,
          saveFollowupContent);
    }
    // The message reads, for example, Missing required view with ID:
    // com.melbeno.app:id/await_cure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
