/*
 * Wraps the view tree of R.layout.lodding in a ViewBinding that holds the root RelativeLayout and
 * the ProgressBar with id loading. Both inflate overloads end in bind, and bind can also take a
 * view that was inflated elsewhere.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LoddingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  private LoddingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoddingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root, so the caller's
    // container decides its size when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is done by
    // hand below. attachToParent true with a null parent therefore throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.lodding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoddingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        id = R.id.loading;
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new LoddingBinding((RelativeLayout) rootView, loading);
    }
    // This is reached only through the break, and it turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
