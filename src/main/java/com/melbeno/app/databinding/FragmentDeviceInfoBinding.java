/*
 * Binds the fragment_device_info layout, whose root is a ConstraintLayout, to three required
 * children: an AppCompatImageView, a RecyclerView and a TextView. inflate builds the tree and
 * passes its root to bind. bind looks the ids up in order, iv_scrap, recycler_info, then
 * tv_device_name, and either wraps all three with the root or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class FragmentDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivScrap;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final TextView tvDeviceName;

  private FragmentDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivScrap, @NonNull RecyclerView recyclerInfo,
      @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.ivScrap = ivScrap;
    this.recyclerInfo = recyclerInfo;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root. The parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_device_info, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The last id assigned before a break is the one reported. For example, if iv_scrap exists but
    // recycler_info does not, the message names recycler_info and tv_device_name is skipped.
    missingId: {
      id = R.id.iv_scrap;
      AppCompatImageView ivScrap = rootView.findViewById(id);
      if (ivScrap == null) {
        break missingId;
      }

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

      // All three views were found. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentDeviceInfoBinding((ConstraintLayout) rootView, ivScrap, recyclerInfo,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
