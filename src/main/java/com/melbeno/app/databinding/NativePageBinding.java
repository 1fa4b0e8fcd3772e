/*
 * Connects the native_page layout to four TextViews under a LinearLayout root. bind finds them in
 * the order info, open_flutter, open_flutter_fragment, open_native, and builds the binding only
 * once all are present; otherwise it throws, naming the first missing id. inflate loads the layout
 * and ends in bind.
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

public final class NativePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView openFlutterText;

  @NonNull
  public final TextView openFlutterFragmentText;

  @NonNull
  public final TextView openNativeText;

  private NativePageBinding(@NonNull LinearLayout rootLayout, @NonNull TextView infoText,
      @NonNull TextView openFlutterText, @NonNull TextView openFlutterFragmentText,
      @NonNull TextView openNativeText) {
    this.rootLayout = rootLayout;
    this.infoText = infoText;
    this.openFlutterText = openFlutterText;
    this.openFlutterFragmentText = openFlutterFragmentText;
    this.openNativeText = openNativeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NativePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.native_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument inflate
      // avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePageBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and reaches the throw with id set to the
    // failed lookup. For example, a layout lacking open_native yields a message ending in
    // com.melbeno.app:id/open_native.
    missingId: {
      id = R.id.info;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.open_flutter;
      TextView openFlutterText = rootView.findViewById(id);
      if (openFlutterText == null) {
        break missingId;
      }

      id = R.id.open_flutter_fragment;
      TextView openFlutterFragmentText = rootView.findViewById(id);
      if (openFlutterFragmentText == null) {
        break missingId;
      }

      id = R.id.open_native;
      TextView openNativeText = rootView.findViewById(id);
      if (openNativeText == null) {
        break missingId;
      }

      return new NativePageBinding((LinearLayout) rootView, infoText, openFlutterText,
          openFlutterFragmentText, openNativeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
