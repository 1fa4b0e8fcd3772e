/*
 * Wraps the adapter_invitation_clinic layout, a ConstraintLayout root holding two
 * AppCompatTextView children and one plain View, as a ViewBinding. inflate hands the created root
 * to bind, which resolves the three children in order. An instance is returned only if all three
 * are found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterInvitationClinicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * This field is typed only as View, so bind accepts any view class under the view ID and needs
   * no cast for it.
   */
  @NonNull
  public final View view;

  private AdapterInvitationClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber, @NonNull View view) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invitation_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationClinicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_name, tv_number, view, and the first that returns null sets id
    // and leaves the block, so later children are not searched. For example, with tv_number absent
    // the message names tv_number even if view is also absent.
    missingId: {
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        id = R.id.tv_number;
        break missingId;
      }
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }
      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new AdapterInvitationClinicBinding((ConstraintLayout) rootView, tvName, tvNumber, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
