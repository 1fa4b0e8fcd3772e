/*
 * Binds the activity_device_patrol_inspection layout, made of image and text buttons, a toolbar, a
 * DrawerLayout, a SmartRefreshLayout with a ClassicsHeader, a RecyclerView, an XEditText and plain
 * containers. inflate builds the tree and bind resolves thirteen IDs in order, failing with
 * NullPointerException at the first absent one. One of them, drawer_menu, is found like the others
 * and then handed to DialogDevicePatrolInspectionScreenBinding.bind, so the nested binding is
 * stored in place of a view. Callers reach the drawer's children through drawerMenu rather than
 * through fields here.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;

public final class ActivityDevicePatrolInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextImageView btnScreen;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ClassicsHeader cHeaderSearch;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view: it is built from the drawer_menu subtree during bind and
   * stored as is.
   */
  @NonNull
  public final DialogDevicePatrolInspectionScreenBinding drawerMenu;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final RecyclerView recyclerDevicePatrolInspection;

  @NonNull
  public final LinearLayout searchNoResults;

  @NonNull
  public final XEditText searchQuery;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityDevicePatrolInspectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull TextImageView btnScreen, @NonNull TextView btnSearch,
      @NonNull ClassicsHeader cHeaderSearch, @NonNull DrawerLayout drawerLayout,
      @NonNull DialogDevicePatrolInspectionScreenBinding drawerMenu,
      @NonNull RelativeLayout layoutTitle, @NonNull Toolbar patientToolbar,
      @NonNull RecyclerView recyclerDevicePatrolInspection, @NonNull LinearLayout searchNoResults,
      @NonNull XEditText searchQuery, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnScreen = btnScreen;
    this.btnSearch = btnSearch;
    this.cHeaderSearch = cHeaderSearch;
    this.drawerLayout = drawerLayout;
    this.drawerMenu = drawerMenu;
    this.layoutTitle = layoutTitle;
    this.patientToolbar = patientToolbar;
    this.recyclerDevicePatrolInspection = recyclerDevicePatrolInspection;
    this.searchNoResults = searchNoResults;
    this.searchQuery = searchQuery;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePatrolInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePatrolInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters and never attaches; addView below does
    // that when asked, and then parent must be non-null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_device_patrol_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePatrolInspectionBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so a break exits with id naming the first
    // missing view and skips every later lookup and the constructor.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_screen;
      TextImageView btnScreen = (TextImageView) rootView.findViewById(id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = (TextView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.c_header_search;
      ClassicsHeader cHeaderSearch = (ClassicsHeader) rootView.findViewById(id);
      if (cHeaderSearch == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      // The DrawerLayout is found by ID like any child; it is not the root, which is cast to
      // LinearLayoutCompat at construction.
      DrawerLayout drawerLayout = (DrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.drawer_menu;
      // Kept as plain View so it can be passed to the nested bind; this null check covers only the
      // top of the drawer_menu subtree.
      View drawerMenu = rootView.findViewById(id);
      if (drawerMenu == null) {
        break missingId;
      }
      // Anything this nested call throws is not caught here, so it leaves bind directly instead of
      // going through the missing-ID message below, and the lookups after this line do not run.
      DialogDevicePatrolInspectionScreenBinding binddrawerMenu = DialogDevicePatrolInspectionScreenBinding.bind(drawerMenu);

      id = R.id.layout_title;
      RelativeLayout layoutTitle = (RelativeLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = (Toolbar) rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_device_patrol_inspection;
      RecyclerView recyclerDevicePatrolInspection = (RecyclerView) rootView.findViewById(id);
      if (recyclerDevicePatrolInspection == null) {
        break missingId;
      }

      id = R.id.search_no_results;
      LinearLayout searchNoResults = (LinearLayout) rootView.findViewById(id);
      if (searchNoResults == null) {
        break missingId;
      }

      id = R.id.search_query;
      XEditText searchQuery = (XEditText) rootView.findViewById(id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding goes into the drawerMenu field; the other arguments are the views found
      // above, plus the root cast to LinearLayoutCompat, which throws ClassCastException for any
      // other root type.
      return new ActivityDevicePatrolInspectionBinding((LinearLayoutCompat) rootView, btnBack,
          btnScreen, btnSearch, cHeaderSearch, drawerLayout, binddrawerMenu, layoutTitle,
          patientToolbar, recyclerDevicePatrolInspection, searchNoResults, searchQuery,
          smartRefreshLayout, tvTitle);
    }
    // For example, if search_query is absent, the ten earlier lookups succeeded, id is
    // R.id.search_query here, and smart_refresh_layout and tv_title were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
