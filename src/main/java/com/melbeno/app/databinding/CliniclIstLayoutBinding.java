/*
 * Inflates the clinicl_ist_layout layout, whose root is a LinearLayout, and binds two required
 * TextViews, clinic_doctor and clinic_name. Both inflate methods end in bind, which looks up the
 * views in that order. It throws on the first one missing, naming its id, and otherwise returns an
 * instance whose fields are non-null.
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

public final class CliniclIstLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView clinicDoctor;

  @NonNull
  public final TextView clinicName;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private CliniclIstLayoutBinding(@NonNull LinearLayout root, @NonNull TextView clinicDoctor,
      @NonNull TextView clinicName) {
    this.root = root;
    this.clinicDoctor = clinicDoctor;
    this.clinicName = clinicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CliniclIstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CliniclIstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params match the parent, and adds the view only on
    // request; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.clinicl_ist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CliniclIstLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view exits this block with id still naming it. If clinic_doctor exists but
    // clinic_name does not, the exception names clinic_name.
    missingId: {
      id = R.id.clinic_doctor;
      TextView clinicDoctor = rootView.findViewById(id);
      if (clinicDoctor == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = rootView.findViewById(id);
      if (clinicName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CliniclIstLayoutBinding((LinearLayout) rootView, clinicDoctor, clinicName);
    }
    // Converts the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
