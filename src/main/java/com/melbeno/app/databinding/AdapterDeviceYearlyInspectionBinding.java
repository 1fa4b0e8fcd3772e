/*
 * Binds a row rooted in a LinearLayout that holds three text views. inflate builds the tree and
 * defers to bind, which finds tv_content, tv_date and tv_name in that order and stops at the first
 * one missing.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterDeviceYearlyInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike date and name, so the view at tv_content must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  private AdapterDeviceYearlyInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull TextView date, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceYearlyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceYearlyInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root, not the parent; when attachToParent is true the parent must
    // be non-null for addView below.
    View root = inflater.inflate(R.layout.adapter_device_yearly_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceYearlyInspectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout's root is another type.
      return new AdapterDeviceYearlyInspectionBinding((LinearLayout) rootView, content, date, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID reaches this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
