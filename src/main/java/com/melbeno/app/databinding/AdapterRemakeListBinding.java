/*
 * Gives typed access to the five TextViews of the adapter_remake_list layout. Either inflate
 * overload inflates the layout and calls bind on its root, and bind can also be used on a root
 * that was inflated elsewhere. bind finds each id in turn and throws on the first absent one, so a
 * returned binding has all fields set. The root is cast to LinearLayout.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * 重做列表项
 **/
public final class AdapterRemakeListBinding implements ViewBinding {
  /**
   * This is the value getRoot returns; all five public TextViews live within its subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRemakeClinicName;

  @NonNull
  public final TextView itemRemakeCounts;

  @NonNull
  public final TextView itemRemakeDate;

  @NonNull
  public final TextView itemRemakeDoctorName;

  @NonNull
  public final TextView itemRemakeStatus;

  private AdapterRemakeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemRemakeClinicName, @NonNull TextView itemRemakeCounts,
      @NonNull TextView itemRemakeDate, @NonNull TextView itemRemakeDoctorName,
      @NonNull TextView itemRemakeStatus) {
    this.rootView = rootView;
    this.itemRemakeClinicName = itemRemakeClinicName;
    this.itemRemakeCounts = itemRemakeCounts;
    this.itemRemakeDate = itemRemakeDate;
    this.itemRemakeDoctorName = itemRemakeDoctorName;
    this.itemRemakeStatus = itemRemakeStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemakeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied until the caller adds the
    // view with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build LayoutParams of the right type from the root's layout_
    // attributes. Attach stays false so that the return value is the root, not the parent.
    View root = inflater.inflate(R.layout.adapter_remake_list, parent, false);
    // If attachToParent is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemakeListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any lookup that returns null breaks to the throw below, with id left at the view being
    // sought.
    missingId: {
      id = R.id.item_remake_clinic_name;
      TextView itemRemakeClinicName = rootView.findViewById(id);
      if (itemRemakeClinicName == null) {
        break missingId;
      }

      id = R.id.item_remake_counts;
      TextView itemRemakeCounts = rootView.findViewById(id);
      if (itemRemakeCounts == null) {
        break missingId;
      }

      id = R.id.item_remake_date;
      TextView itemRemakeDate = rootView.findViewById(id);
      if (itemRemakeDate == null) {
        break missingId;
      }

      id = R.id.item_remake_doctor_name;
      TextView itemRemakeDoctorName = rootView.findViewById(id);
      if (itemRemakeDoctorName == null) {
        break missingId;
      }

      id = R.id.item_remake_status;
      TextView itemRemakeStatus = rootView.findViewById(id);
      if (itemRemakeStatus == null) {
        break missingId;
      }

      // A non-LinearLayout root fails here with ClassCastException, after all five lookups have
      // succeeded.
      return new AdapterRemakeListBinding((LinearLayout) rootView, itemRemakeClinicName,
          itemRemakeCounts, itemRemakeDate, itemRemakeDoctorName, itemRemakeStatus);
    }
    // If item_remake_date and item_remake_status are both missing, only item_remake_date is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
