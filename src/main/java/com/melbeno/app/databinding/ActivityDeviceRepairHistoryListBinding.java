/*
 * Gives the device repair history list screen typed references to its views. This includes a
 * drawer menu that is wrapped in its own DialogDeviceRepairHistoryScreenBinding rather than held
 * as a plain view. inflate loads the layout and passes its root to bind. bind looks up each id in
 * turn, builds the nested binding from the view found under drawer_menu, and hands everything to
 * the private constructor. The first missing id ends the lookups with a NullPointerException
 * naming it.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDeviceRepairHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Reach the drawer's child views through this nested binding, which was built from the view
   * under drawer_menu.
   */
  @NonNull
  public final DialogDeviceRepairHistoryScreenBinding drawerMenu;

  @NonNull
  public final Toolbar followupMsgTitles;

  @NonNull
  public final TabLayout tabLayoutType;

  @NonNull
  public final ViewPager2 vpHistoryList;

  private ActivityDeviceRepairHistoryListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull DrawerLayout drawerLayout,
      @NonNull DialogDeviceRepairHistoryScreenBinding drawerMenu,
      @NonNull Toolbar followupMsgTitles, @NonNull TabLayout tabLayoutType,
      @NonNull ViewPager2 vpHistoryList) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.followupMsgTitles = followupMsgTitles;
    this.tabLayoutType = tabLayoutType;
    this.vpHistoryList = vpHistoryList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceRepairHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceRepairHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_repair_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceRepairHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here leaves id holding the first id that was not found.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      View drawerMenu = rootView.findViewById(id);
      if (drawerMenu == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups. Any exception it throws therefore
      // surfaces before followup_msg_titles, tab_layout_type and vp_history_list are checked.
      DialogDeviceRepairHistoryScreenBinding binding_drawerMenu = DialogDeviceRepairHistoryScreenBinding.bind(drawerMenu);

      id = R.id.followup_msg_titles;
      Toolbar followupMsgTitles = rootView.findViewById(id);
      if (followupMsgTitles == null) {
        break missingId;
      }

      id = R.id.tab_layout_type;
      TabLayout tabLayoutType = rootView.findViewById(id);
      if (tabLayoutType == null) {
        break missingId;
      }

      id = R.id.vp_history_list;
      ViewPager2 vpHistoryList = rootView.findViewById(id);
      if (vpHistoryList == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException here.
      return new ActivityDeviceRepairHistoryListBinding((LinearLayoutCompat) rootView, btnBack,
          drawerLayout, binding_drawerMenu, followupMsgTitles, tabLayoutType, vpHistoryList);
    }
    // For example, a missing vp_history_list gives Missing required view with ID:
    // com.melbeno.app:id/vp_history_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
