/*
 * Binds a LinearLayout section with a title and two date text views, start and end. inflate builds
 * the tree and defers to bind, which checks tv_end_date, tv_start_date and tv_title in that order
 * and stops at the first missing one.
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

public final class AdapterFilterItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView title;

  private AdapterFilterItem1Binding(@NonNull LinearLayout rootView, @NonNull TextView endDate,
      @NonNull TextView startDate, @NonNull TextView title) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.startDate = startDate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the section root, not the parent; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.adapter_filter_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterItem1Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // Looked up first, so when both date views are missing the error names tv_end_date.
      id = R.id.tv_end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AdapterFilterItem1Binding((LinearLayout) rootView, endDate, startDate, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
