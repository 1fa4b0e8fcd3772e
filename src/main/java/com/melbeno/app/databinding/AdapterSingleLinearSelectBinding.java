/*
 * Wraps the adapter_single_linear_select layout, whose root is itself a TextView, so bind needs no
 * lookups and both getRoot and textView return that same view.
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

public final class AdapterSingleLinearSelectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private AdapterSingleLinearSelectBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSingleLinearSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSingleLinearSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. addView below attaches the
    // view and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_single_linear_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSingleLinearSelectBinding bind(@NonNull View rootView) {
    // Null is rejected up front, since there is no child lookup that would fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new AdapterSingleLinearSelectBinding((TextView) rootView, textView);
  }
}
