/*
 * Binds the adapter_inspection_result_layout layout, a LinearLayout root with a name TextView and
 * a value TextView. The inflate overloads create the tree from the layout resource, add it to the
 * parent only on request, and delegate to bind. bind resolves both children and throws for the
 * first one that is absent, so every instance holds non-null fields.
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

public final class AdapterInspectionResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemInspectionResultName;

  @NonNull
  public final TextView itemInspectionResultValue;

  private AdapterInspectionResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemInspectionResultName, @NonNull TextView itemInspectionResultValue) {
    this.rootView = rootView;
    this.itemInspectionResultName = itemInspectionResultName;
    this.itemInspectionResultValue = itemInspectionResultValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInspectionResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no parent: the root gets no parent layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInspectionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_inspection_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInspectionResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the TextView may sit at any depth
      // under the root.
      TextView itemInspectionResultName = (TextView) rootView.findViewById(R.id.item_inspection_result_name);
      if (itemInspectionResultName == null) {
        id = R.id.item_inspection_result_name;
        break missingId;
      }
      TextView itemInspectionResultValue = (TextView) rootView.findViewById(R.id.item_inspection_result_value);
      if (itemInspectionResultValue == null) {
        id = R.id.item_inspection_result_value;
        break missingId;
      }
      // The constructor is private and called only here, so this is the one place instances are
      // created.
      return new AdapterInspectionResultLayoutBinding((LinearLayout) rootView,
          itemInspectionResultName, itemInspectionResultValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
