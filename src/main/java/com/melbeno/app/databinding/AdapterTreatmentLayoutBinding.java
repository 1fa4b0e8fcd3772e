/*
 * Inflates the adapter_treatment_layout layout, whose root is a LinearLayout, and binds its one
 * required TextView, item_want_to_do. Both inflate methods end in bind, which fails with an
 * exception naming the id if that view is missing. Otherwise it returns an instance whose fields
 * are all non-null.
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

public final class AdapterTreatmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemWantToDo;

  /**
   * Stores the views that bind has already checked; it is private, so bind is the only way to
   * build an instance.
   */
  private AdapterTreatmentLayoutBinding(@NonNull LinearLayout root, @NonNull TextView itemWantToDo) {
    this.root = root;
    this.itemWantToDo = itemWantToDo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTreatmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTreatmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params can be built for the parent. The view is added
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_treatment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTreatmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before the lookup so that the failure path below can name the view that was not
      // found.
      id = R.id.item_want_to_do;
      TextView itemWantToDo = rootView.findViewById(id);
      if (itemWantToDo == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new AdapterTreatmentLayoutBinding((LinearLayout) rootView, itemWantToDo);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
