/*
 * Wraps the adapter_selected_organization_layout layout, a LinearLayout root with one tv_content
 * TextView, in typed fields. Each inflate overload builds the tree and passes it to bind, which
 * resolves the child or throws a NullPointerException naming its ID.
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

public final class AdapterSelectedOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  private AdapterSelectedOrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params. Attaching is done by addView
    // next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_selected_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedOrganizationLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as layout, so both fields refer to one object, and a root that isn't a
    // LinearLayout throws ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;

    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      // The message carries the full resource name of tv_content rather than its numeric value.
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterSelectedOrganizationLayoutBinding((LinearLayout) rootView, layout, tvContent);
  }
}
