/*
 * Binds the views of the activity_device_list layout with the same inflate-then-bind sequence:
 * inflate builds the tree, bind looks up five children by ID and wraps them with the root, and a
 * missing child ends in a NullPointerException that names its resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final Toolbar followupMsgTitles;

  @NonNull
  public final RecyclerView recyclerDeviceList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityDeviceListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ClassicsHeader customerPoolHome,
      @NonNull Toolbar followupMsgTitles, @NonNull RecyclerView recyclerDeviceList,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.customerPoolHome = customerPoolHome;
    this.followupMsgTitles = followupMsgTitles;
    this.recyclerDeviceList = recyclerDeviceList;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a standalone view tree, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, while attaching is left to the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out past the constructor call with id still holding that view's ID; for
    // example, a layout lacking recycler_device_list fails there after the first three lookups
    // succeed, and smart_refresh_layout is never looked up.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      // ClassicsHeader comes from the SmartRefreshLayout library; the cast throws
      // ClassCastException if the view under this ID has another type.
      ClassicsHeader customerPoolHome = (ClassicsHeader) rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.followup_msg_titles;
      Toolbar followupMsgTitles = (Toolbar) rootView.findViewById(id);
      if (followupMsgTitles == null) {
        break missingId;
      }

      id = R.id.recycler_device_list;
      RecyclerView recyclerDeviceList = (RecyclerView) rootView.findViewById(id);
      if (recyclerDeviceList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDeviceListBinding((LinearLayoutCompat) rootView, btnBack,
          customerPoolHome, followupMsgTitles, recyclerDeviceList, smartRefreshLayout);
    }
    // Reached only through a break, so id is the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, so bind never returns null, in keeping with its @NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
