/*
 * Binds a layout whose whole tree is a single TextView, so the binding's root and its one public
 * field are the same view; inflate builds it from adapter_right_filter_child and passes it to
 * bind.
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

public final class AdapterRightFilterChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private AdapterRightFilterChildBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRightFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRightFilterChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_right_filter_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRightFilterChildBinding bind(@NonNull View rootView) {
    // The only failure bind checks for explicitly; with no children to look up there is no
    // missing-id error, but a root that is not a TextView makes the casts below throw
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and the root passed to the constructor are the same object, so getRoot and textView
    // return one view.
    TextView textView = (TextView) rootView;

    return new AdapterRightFilterChildBinding((TextView) rootView, textView);
  }
}
