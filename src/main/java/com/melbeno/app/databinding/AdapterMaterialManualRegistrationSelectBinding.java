/*
 * Binds the pick-from-list row of the manual registration form: a label and a TextImageView
 * showing the selected value, under a LinearLayout root. Both inflate overloads inflate
 * unattached, attach only when requested, then call bind. bind looks up the two children in order
 * and throws, naming the first id it cannot find, so a returned binding has both fields set.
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
import com.melbeno.app.ui.view.TextImageView;

public final class AdapterMaterialManualRegistrationSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as the app's TextImageView; findViewById's generic return is assigned to that type, so a
   * view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final TextImageView tvSelectValue;

  private AdapterMaterialManualRegistrationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextImageView tvSelectValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSelectValue = tvSelectValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialManualRegistrationSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned View as the row itself; a supplied parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.adapter_material_manual_registration_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialManualRegistrationSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Checked after tv_name, so if both are absent the error names tv_name.
      id = R.id.tv_select_value;
      TextImageView tvSelectValue = rootView.findViewById(id);
      if (tvSelectValue == null) {
        break missingId;
      }

      // Assumes a LinearLayout root; any other root type throws ClassCastException instead of the
      // missing-view exception.
      return new AdapterMaterialManualRegistrationSelectBinding((LinearLayout) rootView, tvName,
          tvSelectValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
