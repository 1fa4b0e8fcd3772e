/*
 * Binds the adapter_select_doctor_and_time resource, whose root is a LinearLayout, to a nested
 * LinearLayout field and a text field. inflate builds the layout and hands the root to bind, which
 * resolves the two children by id in order and throws, naming the first one absent.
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

public final class AdapterSelectDoctorAndTimeBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvContent;

  private AdapterSelectDoctorAndTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectDoctorAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectDoctorAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflater returns the layout's root, not the parent;
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_select_doctor_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectDoctorAndTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so leaving the block early keeps the failing view's id.
    missingId: {
      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new AdapterSelectDoctorAndTimeBinding((LinearLayout) rootView, layoutTime, tvContent);
    }
    // Example: with layout_time present but tv_content missing, the message names R.id.tv_content
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
