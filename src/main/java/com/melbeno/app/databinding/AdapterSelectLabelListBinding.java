/*
 * Wraps the adapter_select_label_list layout, a LinearLayout root containing one tv_content
 * TextView, in typed fields. Both inflate overloads build the tree and hand it to bind. bind looks
 * up the child and throws if it is absent.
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

public final class AdapterSelectLabelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvContent;

  private AdapterSelectLabelListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static AdapterSelectLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false lets the parent supply layout params without adding the view.
    // Adding happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectLabelListBinding bind(@NonNull View rootView) {
    // The root serves as layout too, so layout and getRoot return one object, and a root that
    // isn't a LinearLayout throws ClassCastException.
    LinearLayout layout = (LinearLayout) rootView;

    TextView tvContent = rootView.findViewById(R.id.tv_content);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterSelectLabelListBinding((LinearLayout) rootView, layout, tvContent);
  }
}
