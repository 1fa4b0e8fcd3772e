/*
 * Wraps R.layout.pop_cut_layout so callers get its LinearLayout root and the TextView under
 * R.id.pop_melbeno without searching the tree. inflate builds the layout and passes the root to
 * bind, which returns the binding or throws a NullPointerException naming pop_melbeno if that view
 * is absent.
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

/**
 * Binding for R.layout.pop_cut_layout. Only one child, popMelbeno, is required.
 */
public final class PopCutLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popMelbeno;

  private PopCutLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView popMelbeno) {
    this.rootView = rootView;
    this.popMelbeno = popMelbeno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null; it receives the root through
    // addView after inflation.
    View root = inflater.inflate(R.layout.pop_cut_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_melbeno;
      TextView popMelbeno = rootView.findViewById(id);
      if (popMelbeno == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new PopCutLayoutBinding((LinearLayout) rootView, popMelbeno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
