/*
 * Binds the adapter_biaoqian_layout layout, which has a LinearLayout root and one required
 * TextView, biaoqian. Both inflate overloads pass the root to bind, which looks up that single
 * child and throws if it is absent.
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

public final class AdapterBiaoqianLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biaoqian;

  private AdapterBiaoqianLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biaoqian) {
    this.rootView = rootView;
    this.biaoqian = biaoqian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBiaoqianLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBiaoqianLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done below when requested.
    View root = inflater.inflate(R.layout.adapter_biaoqian_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBiaoqianLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With only one lookup, any failure here always reports biaoqian.
    missingId: {
      id = R.id.biaoqian;
      TextView biaoqian = rootView.findViewById(id);
      if (biaoqian == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new AdapterBiaoqianLayoutBinding((LinearLayout) rootView, biaoqian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
