/*
 * Binds the fragment_device_classification_info layout, whose root is a ConstraintLayout, to four
 * required views: one RecyclerView and three TextViews. inflate produces the view tree and hands
 * its root to bind. bind finds each child by id in the order recycler_info, tv_device_name,
 * tv_device_operation, tv_device_type. The first id not found aborts with a NullPointerException
 * carrying that id's resource name.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentDeviceClassificationInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received. getRoot exposes it with that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceOperation;

  @NonNull
  public final TextView tvDeviceType;

  private FragmentDeviceClassificationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerInfo, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceOperation, @NonNull TextView tvDeviceType) {
    this.rootView = rootView;
    this.recyclerInfo = recyclerInfo;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceOperation = tvDeviceOperation;
    this.tvDeviceType = tvDeviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceClassificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceClassificationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but attach stays false so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_device_classification_info, parent, false);
    if (attachToParent) {
      // Attaching by hand requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceClassificationInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // recycler_info and tv_device_name are also used by the fragment_device_info layout. The
      // lookup only searches this root's subtree, so the two layouts do not clash.
      id = R.id.recycler_info;
      RecyclerView recyclerInfo = rootView.findViewById(id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // If tv_device_operation is missing, id is R.id.tv_device_operation at the break, and
      // tv_device_type is never checked.
      id = R.id.tv_device_operation;
      TextView tvDeviceOperation = rootView.findViewById(id);
      if (tvDeviceOperation == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = rootView.findViewById(id);
      if (tvDeviceType == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentDeviceClassificationInfoBinding((ConstraintLayout) rootView, recyclerInfo,
          tvDeviceName, tvDeviceOperation, tvDeviceType);
    }
    // The message carries the failing view's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
