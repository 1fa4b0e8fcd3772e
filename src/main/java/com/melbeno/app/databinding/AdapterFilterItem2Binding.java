/*
 * Binds a LinearLayout section with two EditText fields, startAge and endAge. inflate builds the
 * tree and defers to bind, which checks tv_end_age, then tv_start_age, and builds the binding only
 * when both exist.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterFilterItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are EditText, so the views at tv_end_age and tv_start_age must be EditText or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final EditText endAge;

  @NonNull
  public final EditText startAge;

  private AdapterFilterItem2Binding(@NonNull LinearLayout rootView, @NonNull EditText endAge,
      @NonNull EditText startAge) {
    this.rootView = rootView;
    this.endAge = endAge;
    this.startAge = startAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the section root rather than the parent; attaching, if asked, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterItem2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.tv_end_age;
      EditText endAge = rootView.findViewById(id);
      if (endAge == null) {
        break missingId;
      }

      id = R.id.tv_start_age;
      EditText startAge = rootView.findViewById(id);
      if (startAge == null) {
        break missingId;
      }

      // Requires a LinearLayout root, else ClassCastException.
      return new AdapterFilterItem2Binding((LinearLayout) rootView, endAge, startAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names tv_end_age when both are missing, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
