/*
 * Binds the adapter_full_tv_layout layout, whose root element is itself a TextView, so the single
 * exposed field and the root are the same object.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterFullTvLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private AdapterFullTvLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFullTvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFullTvLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_full_tv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFullTvLayoutBinding bind(@NonNull View rootView) {
    // bind has no child to look up here, so this explicit check is what rejects a null root before
    // the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched with findViewById, so any other view type at the root
    // throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new AdapterFullTvLayoutBinding((TextView) rootView, textView);
  }
}
