/*
 * Binds the activity_clinic_list layout. inflate builds the tree, and bind resolves the
 * RecyclerView, the refresh header and the refresh layout under the root in that order. The result
 * is an instance whose three view fields are all non-null. A missing id makes bind throw a
 * NullPointerException that names the first absent view.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityClinicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView clinicListRv;

  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityClinicListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView clinicListRv, @NonNull ClassicsHeader customerPoolHome,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clinicListRv = clinicListRv;
    this.customerPoolHome = customerPoolHome;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams here. Attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clinic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clinic_list_rv;
      RecyclerView clinicListRv = rootView.findViewById(id);
      if (clinicListRv == null) {
        break missingId;
      }

      // customer_pool_home also appears in the other layouts. The search is limited to this root,
      // so those views do not interfere.
      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityClinicListBinding((LinearLayout) rootView, clinicListRv, customerPoolHome,
          refreshLayout);
    }
    // Only a break reaches this line. getResourceName turns the failed numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
