/*
 * Inflates the adapter_yesterday_layout layout, whose root is a LinearLayout, and binds two
 * required TextViews, appointment_num and appointment_project. Both inflate paths end in bind,
 * which looks the views up in that order. It throws on the first one missing, naming its id, and
 * otherwise builds an instance with all fields non-null.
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

public final class AdapterYesterdayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView appointmentNum;

  @NonNull
  public final TextView appointmentProject;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private AdapterYesterdayLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView appointmentNum, @NonNull TextView appointmentProject) {
    this.root = root;
    this.appointmentNum = appointmentNum;
    this.appointmentProject = appointmentProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params fit the parent, then adds the view only if
    // asked; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_yesterday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterYesterdayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still set to that view. For example, if
    // appointment_num exists but appointment_project does not, id is R.id.appointment_project when
    // the block exits, and that is the name reported.
    missingId: {
      id = R.id.appointment_num;
      TextView appointmentNum = rootView.findViewById(id);
      if (appointmentNum == null) {
        break missingId;
      }

      id = R.id.appointment_project;
      TextView appointmentProject = rootView.findViewById(id);
      if (appointmentProject == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new AdapterYesterdayLayoutBinding((LinearLayout) rootView, appointmentNum,
          appointmentProject);
    }
    // Builds the readable resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
