/*
 * Gives typed access to the views of the activity_device_detail layout. inflate builds the view
 * tree and passes it to bind, which looks up seven required children by ID and wraps them together
 * with the root, or throws if any is absent. Instances come only from bind, so every field of a
 * constructed binding refers to a view found in that tree.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Toolbar followupMsgTitles;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final TabLayout tabLayoutHistory;

  @NonNull
  public final TabLayout tabLayoutInfo;

  @NonNull
  public final ViewPager2 vpHistory;

  @NonNull
  public final ViewPager2 vpInfo;

  /**
   * Private so that bind, after all its null checks, is the only place an instance is built.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull Toolbar followupMsgTitles,
      @NonNull NestedScrollView layoutContent, @NonNull TabLayout tabLayoutHistory,
      @NonNull TabLayout tabLayoutInfo, @NonNull ViewPager2 vpHistory,
      @NonNull ViewPager2 vpInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.followupMsgTitles = followupMsgTitles;
    this.layoutContent = layoutContent;
    this.tabLayoutHistory = tabLayoutHistory;
    this.tabLayoutInfo = tabLayoutInfo;
    this.vpHistory = vpHistory;
    this.vpInfo = vpInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters, but attaching is
    // always refused here and done by addView below instead; attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before its null check, so a break leaves id naming the first
    // view not found, in the order listed here; the return inside the block runs only when every
    // lookup succeeds.
    missingId: {
      id = R.id.btn_back;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view with this ID has another type.
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.followup_msg_titles;
      Toolbar followupMsgTitles = (Toolbar) rootView.findViewById(id);
      if (followupMsgTitles == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollView layoutContent = (NestedScrollView) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tab_layout_history;
      TabLayout tabLayoutHistory = (TabLayout) rootView.findViewById(id);
      if (tabLayoutHistory == null) {
        break missingId;
      }

      id = R.id.tab_layout_info;
      TabLayout tabLayoutInfo = (TabLayout) rootView.findViewById(id);
      if (tabLayoutInfo == null) {
        break missingId;
      }

      id = R.id.vp_history;
      ViewPager2 vpHistory = (ViewPager2) rootView.findViewById(id);
      if (vpHistory == null) {
        break missingId;
      }

      id = R.id.vp_info;
      ViewPager2 vpInfo = (ViewPager2) rootView.findViewById(id);
      if (vpInfo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // LinearLayoutCompat.
      return new ActivityDeviceDetailBinding((LinearLayoutCompat) rootView, btnBack,
          followupMsgTitles, layoutContent, tabLayoutHistory, tabLayoutInfo, vpHistory, vpInfo);
    }
    // Turns the numeric ID into its full resource name, for example "com.melbeno.app:id/vp_info",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
