/*
 * Binds the sixteen views of the activity_invitation_statistics layout to typed final fields under
 * a ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind
 * resolves each ID in turn within that tree and builds the object only when all sixteen are
 * present. Otherwise it throws a NullPointerException naming the first absent ID. The two
 * RecyclerViews, the SmartRefreshLayout and its ClassicsHeader are found the same way as plain
 * views. Nothing here sets adapters or listeners, so callers do that on the fields after binding.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityInvitationStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnToTop;

  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final RelativeLayout layoutClinic;

  @NonNull
  public final RelativeLayout layoutCount;

  @NonNull
  public final RelativeLayout layoutDetailHeader;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerClinic;

  @NonNull
  public final RecyclerView recyclerInvitation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView taskListBack;

  @NonNull
  public final Toolbar toolbarTitle;

  /**
   * TextImageView is the app's own view class, and bind requires the view under tv_clinic_name to
   * be of that class.
   */
  @NonNull
  public final TextImageView tvClinicName;

  @NonNull
  public final AppCompatTextView tvInvitationHeader;

  @NonNull
  public final AppCompatTextView tvInviteesNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Like line, this is typed as plain View, so the lookup accepts any view class under
   * view_cover_layer.
   */
  @NonNull
  public final View viewCoverLayer;

  private ActivityInvitationStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnToTop, @NonNull ClassicsHeader customerPoolHome,
      @NonNull RelativeLayout layoutClinic, @NonNull RelativeLayout layoutCount,
      @NonNull RelativeLayout layoutDetailHeader, @NonNull View line,
      @NonNull RecyclerView recyclerClinic, @NonNull RecyclerView recyclerInvitation,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView taskListBack,
      @NonNull Toolbar toolbarTitle, @NonNull TextImageView tvClinicName,
      @NonNull AppCompatTextView tvInvitationHeader, @NonNull AppCompatTextView tvInviteesNumber,
      @NonNull TextView tvTitle, @NonNull View viewCoverLayer) {
    this.rootView = rootView;
    this.btnToTop = btnToTop;
    this.customerPoolHome = customerPoolHome;
    this.layoutClinic = layoutClinic;
    this.layoutCount = layoutCount;
    this.layoutDetailHeader = layoutDetailHeader;
    this.line = line;
    this.recyclerClinic = recyclerClinic;
    this.recyclerInvitation = recyclerInvitation;
    this.refreshLayout = refreshLayout;
    this.taskListBack = taskListBack;
    this.toolbarTitle = toolbarTitle;
    this.tvClinicName = tvClinicName;
    this.tvInvitationHeader = tvInvitationHeader;
    this.tvInviteesNumber = tvInviteesNumber;
    this.tvTitle = tvTitle;
    this.viewCoverLayer = viewCoverLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params come from the XML alone,
    // without a container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, because attach is false. The explicit addView below
    // attaches the view only when attachToParent is true, and a true value with a null parent
    // fails in that call.
    View root = inflater.inflate(R.layout.activity_invitation_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Checks run in the order listed, from btn_to_top through view_cover_layer. If both
    // layout_count and tv_title are missing, the reported name is layout_count, because the break
    // happens at the first failure.
    missingId: {
      id = R.id.btn_to_top;
      // Assigning to a declared type casts the found view. A view of another class under this ID
      // raises a ClassCastException here rather than the missing-view error.
      AppCompatButton btnToTop = rootView.findViewById(id);
      if (btnToTop == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.layout_clinic;
      RelativeLayout layoutClinic = rootView.findViewById(id);
      if (layoutClinic == null) {
        break missingId;
      }

      id = R.id.layout_count;
      RelativeLayout layoutCount = rootView.findViewById(id);
      if (layoutCount == null) {
        break missingId;
      }

      id = R.id.layout_detail_header;
      RelativeLayout layoutDetailHeader = rootView.findViewById(id);
      if (layoutDetailHeader == null) {
        break missingId;
      }

      // The ID name line is used as it stands; the lookup matches any view carrying it, at any
      // depth below the root or on the root itself.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_clinic;
      RecyclerView recyclerClinic = rootView.findViewById(id);
      if (recyclerClinic == null) {
        break missingId;
      }

      id = R.id.recycler_invitation;
      RecyclerView recyclerInvitation = rootView.findViewById(id);
      if (recyclerInvitation == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      AppCompatImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      Toolbar toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextImageView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_invitation_header;
      AppCompatTextView tvInvitationHeader = rootView.findViewById(id);
      if (tvInvitationHeader == null) {
        break missingId;
      }

      id = R.id.tv_invitees_number;
      AppCompatTextView tvInviteesNumber = rootView.findViewById(id);
      if (tvInviteesNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cover_layer;
      View viewCoverLayer = rootView.findViewById(id);
      if (viewCoverLayer == null) {
        break missingId;
      }

      // All sixteen views are known non-null here. The cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityInvitationStatisticsBinding((ConstraintLayout) rootView, btnToTop,
          customerPoolHome, layoutClinic, layoutCount, layoutDetailHeader, line, recyclerClinic,
          recyclerInvitation, refreshLayout, taskListBack, toolbarTitle, tvClinicName,
          tvInvitationHeader, tvInviteesNumber, tvTitle, viewCoverLayer);
    }
    // Reached only by a break, so id holds the ID that failed. getResourceName turns it into its
    // full name, and it throws Resources.NotFoundException if the integer is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
