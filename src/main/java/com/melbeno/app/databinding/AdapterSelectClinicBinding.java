/*
 * Binds the adapter_select_clinic resource, a RelativeLayout, to a text field and an image field.
 * inflate builds the layout and passes its root to bind, which looks up both children by id and
 * either constructs the binding or throws, naming the first that is missing.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterSelectClinicBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adapterClinic;

  @NonNull
  public final ImageView isCheckedClinic;

  private AdapterSelectClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adapterClinic, @NonNull ImageView isCheckedClinic) {
    this.rootView = rootView;
    this.adapterClinic = adapterClinic;
    this.isCheckedClinic = isCheckedClinic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectClinicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is stored before each lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.adapter_clinic;
      TextView adapterClinic = rootView.findViewById(id);
      if (adapterClinic == null) {
        break missingId;
      }

      id = R.id.is_checked_clinic;
      ImageView isCheckedClinic = rootView.findViewById(id);
      if (isCheckedClinic == null) {
        break missingId;
      }

      return new AdapterSelectClinicBinding((RelativeLayout) rootView, adapterClinic,
          isCheckedClinic);
    }
    // Example: if adapter_clinic is present and is_checked_clinic is not, the message names
    // R.id.is_checked_clinic by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
