/*
 * Gives typed access to the views of the activity_prepaid_invitation layout, whose root is a
 * RelativeLayout. inflate builds the layout and calls bind. bind looks up all eleven children by
 * id in a fixed order, stops at the first one missing, and otherwise passes them to the private
 * constructor. Each field's declared class, such as AppCompatImageView or the AppCompat Toolbar,
 * must match the view in the layout, because the lookup result is cast to it.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityPrepaidInvitationBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView imgBottom;

  @NonNull
  public final AppCompatImageView imgCode;

  @NonNull
  public final AppCompatImageView imgOne;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutScan;

  /**
   * This is the androidx.appcompat Toolbar, not the framework one, so the layout must use that
   * class or a subclass for R.id.patient_toolbar.
   */
  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final ImageView taskListBack;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvInvitationContent;

  /**
   * Private: bind, which has null-checked every argument, is the only place that creates an
   * instance.
   */
  private ActivityPrepaidInvitationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOperation, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView imgBottom, @NonNull AppCompatImageView imgCode,
      @NonNull AppCompatImageView imgOne, @NonNull RelativeLayout layoutCode,
      @NonNull RelativeLayout layoutScan, @NonNull Toolbar patientToolbar,
      @NonNull ImageView taskListBack, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvInvitationContent) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.btnShare = btnShare;
    this.imgBottom = imgBottom;
    this.imgCode = imgCode;
    this.imgOne = imgOne;
    this.layoutCode = layoutCode;
    this.layoutScan = layoutScan;
    this.patientToolbar = patientToolbar;
    this.taskListBack = taskListBack;
    this.tvHint = tvHint;
    this.tvInvitationContent = tvInvitationContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout instead of View, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; the parent
    // still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_prepaid_invitation, parent, false);
    if (attachToParent) {
      // A true flag with a null parent would fail here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaidInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if btn_share and img_code were both missing, id would hold R.id.btn_share at
    // the break, since lookups stop at the first failure.
    missingId: {
      id = R.id.btn_operation;
      // The result is cast to TextView when assigned, so a view of another class under
      // btn_operation throws a ClassCastException instead of returning null.
      TextView btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      AppCompatImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.img_code;
      AppCompatImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_one;
      AppCompatImageView imgOne = rootView.findViewById(id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      RelativeLayout layoutScan = rootView.findViewById(id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invitation_content;
      AppCompatTextView tvInvitationContent = rootView.findViewById(id);
      if (tvInvitationContent == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a RelativeLayout; any other root class throws
      // a ClassCastException here.
      return new ActivityPrepaidInvitationBinding((RelativeLayout) rootView, btnOperation, btnShare,
          imgBottom, imgCode, imgOne, layoutCode, layoutScan, patientToolbar, taskListBack, tvHint,
          tvInvitationContent);
    }
    // id still holds the value set just before the lookup that failed, so the name shown is the
    // missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
