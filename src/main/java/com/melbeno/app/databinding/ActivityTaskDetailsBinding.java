/*
 * Binds the seven child views of the activity_task_details layout to final fields on one immutable
 * object. These include a SmartRefreshLayout, a ClassicsHeader, a RecyclerView and a LinearLayout.
 * Callers reach it through inflate, which inflates and optionally attaches the layout before
 * calling bind, or through bind on an existing tree. bind checks each ID in turn and stops at the
 * first one not found, throwing with that ID's name, so a returned binding has no null field.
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

public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout. bind casts its argument to this type, and any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader cHeaderHome;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView isBottomShow;

  @NonNull
  public final LinearLayout noDetailRequest;

  @NonNull
  public final ImageView taskDetailsBack;

  @NonNull
  public final SmartRefreshLayout taskDetailsRefresh;

  @NonNull
  public final RecyclerView taskDetailsRv;

  /**
   * Callers cannot construct this directly. bind supplies arguments it has already checked for
   * null.
   */
  private ActivityTaskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader cHeaderHome, @NonNull TextView headerTitle,
      @NonNull TextView isBottomShow, @NonNull LinearLayout noDetailRequest,
      @NonNull ImageView taskDetailsBack, @NonNull SmartRefreshLayout taskDetailsRefresh,
      @NonNull RecyclerView taskDetailsRv) {
    this.rootView = rootView;
    this.cHeaderHome = cHeaderHome;
    this.headerTitle = headerTitle;
    this.isBottomShow = isBottomShow;
    this.noDetailRequest = noDetailRequest;
    this.taskDetailsBack = taskDetailsBack;
    this.taskDetailsRefresh = taskDetailsRefresh;
    this.taskDetailsRv = taskDetailsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. The parent, when given, only
    // shapes its layout params, and addView below does the attaching. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a break it identifies the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.c_header_home;
      ClassicsHeader cHeaderHome = rootView.findViewById(id);
      if (cHeaderHome == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // For example, if c_header_home and header_title are found but is_bottom_show is not, the
      // block is left here with id equal to R.id.is_bottom_show, and the remaining IDs are never
      // searched.
      id = R.id.is_bottom_show;
      TextView isBottomShow = rootView.findViewById(id);
      if (isBottomShow == null) {
        break missingId;
      }

      id = R.id.no_detail_request;
      LinearLayout noDetailRequest = rootView.findViewById(id);
      if (noDetailRequest == null) {
        break missingId;
      }

      id = R.id.task_details_back;
      ImageView taskDetailsBack = rootView.findViewById(id);
      if (taskDetailsBack == null) {
        break missingId;
      }

      id = R.id.task_details_refresh;
      SmartRefreshLayout taskDetailsRefresh = rootView.findViewById(id);
      if (taskDetailsRefresh == null) {
        break missingId;
      }

      id = R.id.task_details_rv;
      RecyclerView taskDetailsRv = rootView.findViewById(id);
      if (taskDetailsRv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is cast to LinearLayout here.
      return new ActivityTaskDetailsBinding((LinearLayout) rootView, cHeaderHome, headerTitle,
          isBottomShow, noDetailRequest, taskDetailsBack, taskDetailsRefresh, taskDetailsRv);
    }
    // Builds the message from the failing ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
