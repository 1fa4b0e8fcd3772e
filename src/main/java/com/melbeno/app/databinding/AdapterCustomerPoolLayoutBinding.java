/*
 * Binds the views of the adapter_customer_pool_layout layout to typed fields, so callers reach
 * them without their own lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up ten child views by id in a fixed order and builds the binding only when all ten are present.
 * Otherwise it throws, naming the first id it failed to find. The fields are final and set once in
 * the private constructor, so a binding keeps the views it was created with.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterCustomerPoolLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout oneList;

  @NonNull
  public final TextView poolClinic;

  @NonNull
  public final TextView poolDoctorName;

  @NonNull
  public final TextView poolFollowUp;

  @NonNull
  public final TextView poolIntention;

  @NonNull
  public final TextView poolName;

  @NonNull
  public final TextView poolSchedule;

  @NonNull
  public final TextView poolState;

  @NonNull
  public final TextView poolType;

  /**
   * poolView is kept as a plain View, so bind makes no cast for it and accepts any view type that
   * carries the pool_view id.
   */
  @NonNull
  public final View poolView;

  private AdapterCustomerPoolLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout oneList, @NonNull TextView poolClinic,
      @NonNull TextView poolDoctorName, @NonNull TextView poolFollowUp,
      @NonNull TextView poolIntention, @NonNull TextView poolName, @NonNull TextView poolSchedule,
      @NonNull TextView poolState, @NonNull TextView poolType, @NonNull View poolView) {
    this.rootView = rootView;
    this.oneList = oneList;
    this.poolClinic = poolClinic;
    this.poolDoctorName = poolDoctorName;
    this.poolFollowUp = poolFollowUp;
    this.poolIntention = poolIntention;
    this.poolName = poolName;
    this.poolSchedule = poolSchedule;
    this.poolState = poolState;
    this.poolType = poolType;
    this.poolView = poolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerPoolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerPoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, the parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.adapter_customer_pool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerPoolLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.one_list;
      LinearLayout oneList = (LinearLayout) rootView.findViewById(id);
      if (oneList == null) {
        break missingId;
      }

      id = R.id.pool_clinic;
      TextView poolClinic = (TextView) rootView.findViewById(id);
      if (poolClinic == null) {
        break missingId;
      }

      id = R.id.pool_doctor_name;
      TextView poolDoctorName = (TextView) rootView.findViewById(id);
      if (poolDoctorName == null) {
        break missingId;
      }

      id = R.id.pool_follow_up;
      TextView poolFollowUp = (TextView) rootView.findViewById(id);
      if (poolFollowUp == null) {
        break missingId;
      }

      id = R.id.pool_intention;
      TextView poolIntention = (TextView) rootView.findViewById(id);
      if (poolIntention == null) {
        break missingId;
      }

      id = R.id.pool_name;
      TextView poolName = (TextView) rootView.findViewById(id);
      if (poolName == null) {
        break missingId;
      }

      id = R.id.pool_schedule;
      TextView poolSchedule = (TextView) rootView.findViewById(id);
      if (poolSchedule == null) {
        break missingId;
      }

      id = R.id.pool_state;
      TextView poolState = (TextView) rootView.findViewById(id);
      if (poolState == null) {
        break missingId;
      }

      id = R.id.pool_type;
      TextView poolType = (TextView) rootView.findViewById(id);
      if (poolType == null) {
        break missingId;
      }

      id = R.id.pool_view;
      View poolView = rootView.findViewById(id);
      if (poolView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new AdapterCustomerPoolLayoutBinding((ConstraintLayout) rootView, oneList, poolClinic,
          poolDoctorName, poolFollowUp, poolIntention, poolName, poolSchedule, poolState, poolType,
          poolView);
    }
    // id still holds the lookup that broke out. For example, if pool_clinic is absent the sequence
    // stops there, and the message names pool_clinic rather than a later id such as pool_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
