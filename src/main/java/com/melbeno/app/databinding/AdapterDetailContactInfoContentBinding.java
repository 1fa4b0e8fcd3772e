/*
 * Gives typed access to the two text views of the adapter_detail_contact_info_content layout, a
 * key and a value, under a LinearLayout root. inflate inflates the layout, optionally attaches it,
 * and hands the root to bind. bind finds tv_content_key and then tv_content_value, and at the
 * first that is absent it throws an exception naming that id.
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

public final class AdapterDetailContactInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  private AdapterDetailContactInfoContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView key, @NonNull TextView value) {
    this.rootLayout = rootLayout;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDetailContactInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailContactInfoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_detail_contact_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailContactInfoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content_key;
      TextView key = (TextView) rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.tv_content_value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type fails with
      // ClassCastException even when both children exist.
      return new AdapterDetailContactInfoContentBinding((LinearLayout) rootView, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
