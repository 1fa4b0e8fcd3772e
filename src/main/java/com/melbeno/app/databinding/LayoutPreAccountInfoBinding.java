/*
 * Binds a layout whose only named view is a TableLayout. inflate checks that the parent is
 * non-null, inflates the layout directly into it, and calls bind on that parent, so the parent
 * becomes the binding's root. bind finds the TableLayout by ID or throws a NullPointerException
 * naming the missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LayoutPreAccountInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TableLayout layoutAccountAmount;

  private LayoutPreAccountInfoBinding(@NonNull View rootView,
      @NonNull TableLayout layoutAccountAmount) {
    this.rootView = rootView;
    this.layoutAccountAmount = layoutAccountAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required at run time, because both the inflation target and the binding root
    // depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the content to parent. The returned view is not used because bind searches
    // parent.
    inflater.inflate(R.layout.layout_pre_account_info, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPreAccountInfoBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.layout_account_amount;
      TableLayout layoutAccountAmount = (TableLayout) rootView.findViewById(id);
      if (layoutAccountAmount == null) {
        break missingId;
      }

      return new LayoutPreAccountInfoBinding(rootView, layoutAccountAmount);
    }
    // Reached only when layout_account_amount is missing. The message is the fixed prefix followed
    // by that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
