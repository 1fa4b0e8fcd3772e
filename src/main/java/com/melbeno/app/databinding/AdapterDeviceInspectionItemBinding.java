/*
 * Binds the key and value views of the adapter_device_inspection_item layout under a
 * LinearLayoutCompat root. The inflate overloads inflate without attaching, attach on request, and
 * call bind. bind finds tv_key and then tv_value, and at the first that is missing it throws an
 * exception naming that id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class AdapterDeviceInspectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView key;

  /**
   * value is the app's TextImageView, not a TextView, so the tv_value view in this layout must be
   * of that type.
   */
  @NonNull
  public final TextImageView value;

  private AdapterDeviceInspectionItemBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull TextView key, @NonNull TextImageView value) {
    this.rootLayout = rootLayout;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDeviceInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device_inspection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceInspectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView key = (TextView) rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.tv_value;
      // A view with this id of any other type fails the cast with ClassCastException instead of
      // reaching the missing-view exception.
      TextImageView value = (TextImageView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so bind must receive a root of that type.
      return new AdapterDeviceInspectionItemBinding((LinearLayoutCompat) rootView, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
