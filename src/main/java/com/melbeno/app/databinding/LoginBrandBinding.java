/*
 * Binds the view tree of R.layout.login_brand, a LinearLayout root holding an ImageView with id
 * mybrand and a TextView with id tv_brand_show. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up both children and fails fast if either is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class LoginBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mybrand;

  @NonNull
  public final TextView tvBrandShow;

  private LoginBrandBinding(@NonNull LinearLayout rootView, @NonNull ImageView mybrand,
      @NonNull TextView tvBrandShow) {
    this.rootView = rootView;
    this.mybrand = mybrand;
    this.tvBrandShow = tvBrandShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent's layout params when a parent is given, and
    // then added by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.login_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBrandBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, so a layout missing both views reports mybrand, because the
    // block exits before tv_brand_show is searched.
    missingId: {
      ImageView mybrand = rootView.findViewById(R.id.mybrand);
      if (mybrand == null) {
        id = R.id.mybrand;
        break missingId;
      }

      TextView tvBrandShow = rootView.findViewById(R.id.tv_brand_show);
      if (tvBrandShow == null) {
        id = R.id.tv_brand_show;
        break missingId;
      }

      // All views were found by this point. The cast requires the root to be a LinearLayout, and
      // any other type throws ClassCastException.
      return new LoginBrandBinding((LinearLayout) rootView, mybrand, tvBrandShow);
    }
    // The id is always assigned before the break, so it names exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
