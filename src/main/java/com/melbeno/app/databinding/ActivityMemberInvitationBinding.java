/*
 * Binds the views of the activity_member_invitation layout to typed, final fields so callers reach
 * them without repeated lookups. Either inflate overload inflates the layout without attaching it
 * and passes the root to bind. bind looks up each of the eleven child views by id and casts it. It
 * then either builds the binding or throws an error that names the first id it could not find.
 * getRoot returns the RelativeLayout at the top of that hierarchy.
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

public final class ActivityMemberInvitationBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; bind casts the root view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView operationButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final AppCompatImageView codeImage;

  @NonNull
  public final AppCompatImageView oneImage;

  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView invitationContentText;

  /**
   * Private so instances come only from bind, after every reference passed here has been checked
   * non-null.
   */
  private ActivityMemberInvitationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView operationButton, @NonNull AppCompatImageView shareButton,
      @NonNull AppCompatImageView bottomImage, @NonNull AppCompatImageView codeImage,
      @NonNull AppCompatImageView oneImage, @NonNull RelativeLayout codeLayout,
      @NonNull RelativeLayout scanLayout, @NonNull Toolbar toolbar, @NonNull ImageView backImage,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView invitationContentText) {
    this.rootLayout = rootLayout;
    this.operationButton = operationButton;
    this.shareButton = shareButton;
    this.bottomImage = bottomImage;
    this.codeImage = codeImage;
    this.oneImage = oneImage;
    this.codeLayout = codeLayout;
    this.scanLayout = scanLayout;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.hintText = hintText;
    this.invitationContentText = invitationContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMemberInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToRoot true it would return the parent
    // instead of the layout root, and bind would then search from the wrong view. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_member_invitation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberInvitationBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_operation;
      // The cast runs before the null check, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error. findViewById searches the whole
      // subtree and returns the first match for a repeated id.
      TextView operationButton = (TextView) rootView.findViewById(id);
      if (operationButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView shareButton = (AppCompatImageView) rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.img_bottom;
      AppCompatImageView bottomImage = (AppCompatImageView) rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.img_code;
      AppCompatImageView codeImage = (AppCompatImageView) rootView.findViewById(id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.img_one;
      AppCompatImageView oneImage = (AppCompatImageView) rootView.findViewById(id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.layout_code;
      RelativeLayout codeLayout = (RelativeLayout) rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      RelativeLayout scanLayout = (RelativeLayout) rootView.findViewById(id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView hintText = (AppCompatTextView) rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_invitation_content;
      AppCompatTextView invitationContentText = (AppCompatTextView) rootView.findViewById(id);
      if (invitationContentText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; a root that is not a RelativeLayout
      // fails this cast.
      return new ActivityMemberInvitationBinding((RelativeLayout) rootView, operationButton,
          shareButton, bottomImage, codeImage, oneImage, codeLayout, scanLayout, toolbar, backImage,
          hintText, invitationContentText);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if the
    // tv_hint view is absent, the message ends in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
