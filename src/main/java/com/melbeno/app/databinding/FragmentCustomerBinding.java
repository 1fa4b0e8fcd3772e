/*
 * Binds the fragment_customer layout, whose root is a RelativeLayout, to eight required child
 * views held in public final fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order. If any lookup returns null, bind
 * throws a NullPointerException naming that id instead of building the binding, so a returned
 * binding never has a null view field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout. A root of any other type fails in bind
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionCustomer;

  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextImageView tvDataRegion;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvTitle;

  private FragmentCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionCustomer, @NonNull ClassicsHeader customerPoolHome,
      @NonNull Toolbar patientToolbar, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextImageView tvDataRegion,
      @NonNull TextView tvSelectDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionCustomer = actionCustomer;
    this.customerPoolHome = customerPoolHome;
    this.patientToolbar = patientToolbar;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.tvDataRegion = tvDataRegion;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // element's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so its layout params apply to the root, but attach is always false. When
    // attaching, inflate returns the parent, and bind must receive the layout's own root instead.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here. The root is added before bind checks
      // its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing one. For example, if
    // action_customer is found but customer_pool_home is not, id is R.id.customer_pool_home and
    // the remaining six lookups never run.
    missingId: {
      id = R.id.action_customer;
      AppCompatButton actionCustomer = rootView.findViewById(id);
      if (actionCustomer == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_data_region;
      TextImageView tvDataRegion = rootView.findViewById(id);
      if (tvDataRegion == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCustomerBinding((RelativeLayout) rootView, actionCustomer,
          customerPoolHome, patientToolbar, recycler, smartRefresh, tvDataRegion, tvSelectDate,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
