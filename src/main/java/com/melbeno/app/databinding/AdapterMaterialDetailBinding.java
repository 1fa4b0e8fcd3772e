/*
 * Binds the adapter_material_detail layout, a LinearLayout root with a key TextView and a value
 * TextView. inflate creates the tree, attaches it only when attachToParent is true, and passes the
 * root to bind. bind resolves both children and returns a filled instance or throws.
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

public final class AdapterMaterialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private AdapterMaterialDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKey,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_material_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialDetailBinding bind(@NonNull View rootView) {
    int id;
    // tv_key is searched first, so when both children are absent the exception names tv_key.
    // tv_value is looked up only after tv_key is found.
    missingId: {
      TextView tvKey = (TextView) rootView.findViewById(R.id.tv_key);
      if (tvKey == null) {
        id = R.id.tv_key;
        break missingId;
      }
      TextView tvValue = (TextView) rootView.findViewById(R.id.tv_value);
      if (tvValue == null) {
        id = R.id.tv_value;
        break missingId;
      }
      return new AdapterMaterialDetailBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // id always holds the missing view's resource ID here. The block's normal end is the return
    // above, and every other exit is a break after id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
