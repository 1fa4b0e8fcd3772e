/*
 * Binds the activity_customer_archives_list layout, exposing ten views that include a Toolbar, an
 * XEditText, a RecyclerView and a SmartRefreshLayout. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up the ten ids under that root in a fixed order and builds
 * the instance only when every one is found. The first null lookup ends the search and becomes a
 * NullPointerException that names that id, so the constructor never receives a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;

public final class ActivityCustomerArchivesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnSearchOperation;

  @NonNull
  public final ClassicsHeader customerPoolHome;

  /**
   * XEditText comes from an external widget library. bind casts the view under edit_search to it,
   * so a plain EditText under that id makes bind throw ClassCastException.
   */
  @NonNull
  public final XEditText editSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final RecyclerView recyclerCustomerPool;

  @NonNull
  public final SmartRefreshLayout smartRefreshSummary;

  /**
   * btnCancel, btnSearch and btnSearchOperation are adjacent TextView parameters. Their order here
   * and in the call from bind must match, or the buttons would be swapped without a compile error.
   */
  private ActivityCustomerArchivesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnCancel, @NonNull TextView btnSearch,
      @NonNull TextView btnSearchOperation, @NonNull ClassicsHeader customerPoolHome,
      @NonNull XEditText editSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull Toolbar patientToolbar, @NonNull RecyclerView recyclerCustomerPool,
      @NonNull SmartRefreshLayout smartRefreshSummary) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.btnSearchOperation = btnSearchOperation;
    this.customerPoolHome = customerPoolHome;
    this.editSearch = editSearch;
    this.layoutSearch = layoutSearch;
    this.patientToolbar = patientToolbar;
    this.recyclerCustomerPool = recyclerCustomerPool;
    this.smartRefreshSummary = smartRefreshSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerArchivesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerArchivesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive the root's LayoutParams from
    // that parent's type.
    View root = inflater.inflate(R.layout.activity_customer_archives_list, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerArchivesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that the thrown message names the exact view that failed.
      // If btn_back and edit_search were both absent, btn_back would be reported because it is
      // checked first.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_search_operation;
      TextView btnSearchOperation = rootView.findViewById(id);
      if (btnSearchOperation == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.edit_search;
      XEditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_customer_pool;
      RecyclerView recyclerCustomerPool = rootView.findViewById(id);
      if (recyclerCustomerPool == null) {
        break missingId;
      }

      id = R.id.smart_refresh_summary;
      SmartRefreshLayout smartRefreshSummary = rootView.findViewById(id);
      if (smartRefreshSummary == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root that
      // holds all ten ids would throw ClassCastException here.
      return new ActivityCustomerArchivesListBinding((RelativeLayout) rootView, btnBack, btnCancel,
          btnSearch, btnSearchOperation, customerPoolHome, editSearch, layoutSearch, patientToolbar,
          recyclerCustomerPool, smartRefreshSummary);
    }
    // Only a break reaches this line, because a full set of lookups returns above. The numeric id
    // becomes its package:type/entry name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
