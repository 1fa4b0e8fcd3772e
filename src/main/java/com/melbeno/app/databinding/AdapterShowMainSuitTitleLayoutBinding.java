/*
 * Wraps the adapter_show_main_suit_title_layout layout, a RelativeLayout root with one
 * tv_main_suit_title TextView, in typed fields. The inflate overloads build the tree and hand it
 * to bind, which finds the TextView or throws a NullPointerException naming its ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterShowMainSuitTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvMainSuitTitle;

  private AdapterShowMainSuitTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView tvMainSuitTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMainSuitTitle = tvMainSuitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowMainSuitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowMainSuitTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params. The addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_show_main_suit_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowMainSuitTitleLayoutBinding bind(@NonNull View rootView) {
    // The root is cast to RelativeLayout and kept as layout as well, so any other root type throws
    // ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;

    TextView tvMainSuitTitle = rootView.findViewById(R.id.tv_main_suit_title);
    if (tvMainSuitTitle == null) {
      // The message uses the full resource name, not the numeric ID.
      String missingId = rootView.getResources().getResourceName(R.id.tv_main_suit_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterShowMainSuitTitleLayoutBinding((RelativeLayout) rootView, layout,
        tvMainSuitTitle);
  }
}
