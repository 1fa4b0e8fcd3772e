/*
 * Binds the adapter_key_value_layout layout, a LinearLayout root with two TextViews exposed as
 * nameText and valueText. inflate produces the tree and passes its root to bind. bind finds both
 * children and builds the instance, or throws naming the first missing ID.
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

public final class AdapterKeyValueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  private AdapterKeyValueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterKeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterKeyValueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_key_value_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterKeyValueLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // nameText is found under item_inspection_result_name and valueText under
      // item_inspection_result_value, the same IDs AdapterInspectionResultLayoutBinding looks up.
      // The field names and IDs differ, so searching for the field name will not find the ID.
      TextView nameText = (TextView) rootView.findViewById(R.id.item_inspection_result_name);
      if (nameText == null) {
        id = R.id.item_inspection_result_name;
        break missingId;
      }
      TextView valueText = (TextView) rootView.findViewById(R.id.item_inspection_result_value);
      if (valueText == null) {
        id = R.id.item_inspection_result_value;
        break missingId;
      }
      // This is reached only when both lookups succeeded, so neither argument is null.
      return new AdapterKeyValueLayoutBinding((LinearLayout) rootView, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
