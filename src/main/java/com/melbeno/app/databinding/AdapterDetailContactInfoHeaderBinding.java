/*
 * Holds the title and description text views of the adapter_detail_contact_info_header layout
 * along with its LinearLayout root. Both inflate overloads lead into bind, which looks up tv_title
 * and then tv_title_desc. It builds the binding when both exist and otherwise throws a
 * NullPointerException naming the first absent id.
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

public final class AdapterDetailContactInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleDesc;

  private AdapterDetailContactInfoHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView title, @NonNull TextView titleDesc) {
    this.rootLayout = rootLayout;
    this.title = title;
    this.titleDesc = titleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterDetailContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and the addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetailContactInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_detail_contact_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetailContactInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Checked only after tv_title has been found. If both views are missing, the message names
      // tv_title, not this id.
      id = R.id.tv_title_desc;
      TextView titleDesc = (TextView) rootView.findViewById(id);
      if (titleDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new AdapterDetailContactInfoHeaderBinding((LinearLayout) rootView, title, titleDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
