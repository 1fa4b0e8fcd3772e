/*
 * Binds four text views of the adapter_detail_other_contact_info_content layout to the fields
 * name, relationship, tell and value, under a LinearLayout root. Inflation goes through the
 * inflate overloads into bind, which may also be called on a root inflated elsewhere. bind
 * resolves tv_content_name, tv_content_relationship, tv_content_tell and tv_content_value in that
 * order. It throws at the first one it cannot find.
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

public final class AdapterDetailOtherContactInfoContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView tell;

  @NonNull
  public final TextView value;

  private AdapterDetailOtherContactInfoContentBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView name, @NonNull TextView relationship, @NonNull TextView tell,
      @NonNull TextView value) {
    this.rootLayout = rootLayout;
    this.name = name;
    this.relationship = relationship;
    this.tell = tell;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDetailOtherContactInfoContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailOtherContactInfoContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but against parent, so the layout params resolve. The flag then decides
    // whether the root is added, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_detail_other_contact_info_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailOtherContactInfoContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_content_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_content_relationship;
      TextView relationship = (TextView) rootView.findViewById(id);
      if (relationship == null) {
        break missingId;
      }

      id = R.id.tv_content_tell;
      TextView tell = (TextView) rootView.findViewById(id);
      if (tell == null) {
        break missingId;
      }

      // This is the same tv_content_value id that the contact info content layout uses for its
      // value view. findViewById searches only this root and its descendants, so the two layouts
      // do not clash.
      id = R.id.tv_content_value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four views are found. The root must be a LinearLayout or the cast
      // throws.
      return new AdapterDetailOtherContactInfoContentBinding((LinearLayout) rootView, name,
          relationship, tell, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
