/*
 * Binds a small part layout showing accessories: a value text, a hint text and a number text
 * inside a LinearLayoutCompat root. inflate creates the tree from
 * R.layout.layout_device_repair_detial_part and passes its root to bind. bind resolves the three
 * texts in order and throws naming the first absent one.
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

public final class LayoutDeviceRepairDetialPartBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, the AndroidX layout, to match the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAccessories;

  @NonNull
  public final TextView tvAccessoriesHint;

  @NonNull
  public final TextView tvAccessoriesNumber;

  private LayoutDeviceRepairDetialPartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAccessories, @NonNull TextView tvAccessoriesHint,
      @NonNull TextView tvAccessoriesNumber) {
    this.rootView = rootView;
    this.tvAccessories = tvAccessories;
    this.tvAccessoriesHint = tvAccessoriesHint;
    this.tvAccessoriesNumber = tvAccessoriesNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceRepairDetialPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRepairDetialPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the part's own root; attaching is done on the next
    // lines and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_repair_detial_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRepairDetialPartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so after a break it names the missing text; if
    // only tv_accessories_number is absent, that id is reported.
    missingId: {
      id = R.id.tv_accessories;
      TextView tvAccessories = rootView.findViewById(id);
      if (tvAccessories == null) {
        break missingId;
      }

      id = R.id.tv_accessories_hint;
      TextView tvAccessoriesHint = rootView.findViewById(id);
      if (tvAccessoriesHint == null) {
        break missingId;
      }

      id = R.id.tv_accessories_number;
      TextView tvAccessoriesNumber = rootView.findViewById(id);
      if (tvAccessoriesNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat and throws ClassCastException
      // otherwise.
      return new LayoutDeviceRepairDetialPartBinding((LinearLayoutCompat) rootView, tvAccessories,
          tvAccessoriesHint, tvAccessoriesNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
