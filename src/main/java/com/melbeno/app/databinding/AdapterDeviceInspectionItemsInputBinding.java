/*
 * Binds the adapter_device_inspection_items_input layout, whose top view is a LinearLayoutCompat,
 * to a holder for an editable field and two text views. Both inflate overloads end in bind, which
 * resolves editValue, tvContent and tvUnit by id in that order. It then builds the holder through
 * the private constructor, the only way an instance is made.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterDeviceInspectionItemsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText editValue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvUnit;

  private AdapterDeviceInspectionItemsInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText editValue, @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.tvContent = tvContent;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root element's layout_ attributes are not turned into layout
   * parameters.
   */
  @NonNull
  public static AdapterDeviceInspectionItemsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceInspectionItemsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device_inspection_items_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceInspectionItemsInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is rewritten before every lookup, so after a break it holds exactly the id that came back
    // null.
    missingId: {
      id = R.id.edit_value;
      AppCompatEditText editValue = (AppCompatEditText) rootView.findViewById(id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = (AppCompatTextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new AdapterDeviceInspectionItemsInputBinding((LinearLayoutCompat) rootView, editValue,
          tvContent, tvUnit);
    }
    // getResourceName yields the package:type/entry form, so a missing edit_value gives a message
    // ending in id/edit_value. An id the resources cannot name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
