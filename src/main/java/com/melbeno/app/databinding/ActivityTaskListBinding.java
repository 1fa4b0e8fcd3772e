/*
 * Binds the seven child views of the activity_task_list layout to final fields on one object with
 * a LinearLayout root. These include a SmartRefreshLayout, its ClassicsHeader, a RecyclerView, two
 * ImageViews and a LinearLayout. inflate inflates the layout, optionally attaches it, and hands
 * the root to bind. bind looks up every ID in a fixed order and returns a binding only if all are
 * present; otherwise it throws naming the first missing one.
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

public final class ActivityTaskListBinding implements ViewBinding {
  /**
   * Root returned by getRoot. Passing bind a view that is not a LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader cHeaderHome;

  @NonNull
  public final ImageView linkmanListIv;

  @NonNull
  public final LinearLayout noRequest;

  @NonNull
  public final TextView setText;

  @NonNull
  public final ImageView taskListBack;

  @NonNull
  public final SmartRefreshLayout taskListRefresh;

  @NonNull
  public final RecyclerView taskListRv;

  /**
   * Private. bind is the only caller and passes only views it found non-null.
   */
  private ActivityTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader cHeaderHome, @NonNull ImageView linkmanListIv,
      @NonNull LinearLayout noRequest, @NonNull TextView setText, @NonNull ImageView taskListBack,
      @NonNull SmartRefreshLayout taskListRefresh, @NonNull RecyclerView taskListRv) {
    this.rootView = rootView;
    this.cHeaderHome = cHeaderHome;
    this.linkmanListIv = linkmanListIv;
    this.noRequest = noRequest;
    this.setText = setText;
    this.taskListBack = taskListBack;
    this.taskListRefresh = taskListRefresh;
    this.taskListRv = taskListRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params. addView attaches the
    // view when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. The throw below relies on it still naming the
    // missing view after a break.
    int id;
    missingId: {
      id = R.id.c_header_home;
      ClassicsHeader cHeaderHome = rootView.findViewById(id);
      if (cHeaderHome == null) {
        break missingId;
      }

      id = R.id.linkman_list_iv;
      ImageView linkmanListIv = rootView.findViewById(id);
      if (linkmanListIv == null) {
        break missingId;
      }

      id = R.id.no_request;
      LinearLayout noRequest = rootView.findViewById(id);
      if (noRequest == null) {
        break missingId;
      }

      id = R.id.setText;
      TextView setText = rootView.findViewById(id);
      if (setText == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.task_list_refresh;
      SmartRefreshLayout taskListRefresh = rootView.findViewById(id);
      if (taskListRefresh == null) {
        break missingId;
      }

      // The last lookup: if task_list_rv is absent while every earlier ID was found, the exception
      // names task_list_rv.
      id = R.id.task_list_rv;
      RecyclerView taskListRv = rootView.findViewById(id);
      if (taskListRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityTaskListBinding((LinearLayout) rootView, cHeaderHome, linkmanListIv,
          noRequest, setText, taskListBack, taskListRefresh, taskListRv);
    }
    // The exception names the first missing view by its resource name, so the report does not
    // depend on reading raw ID numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
