/*
 * Binds a row layout that holds a single TextView, inflating the layout and looking up that one
 * child. bind throws, naming the id, when the child is absent, so the field is always set on a
 * built object.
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

public final class AdapterComplantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chiefComplaintName;

  private AdapterComplantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chiefComplaintName) {
    this.rootView = rootView;
    this.chiefComplaintName = chiefComplaintName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplantBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent layout parameters
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, and addView attaches it afterwards. Because
    // of that, the view returned here is the layout's own root.
    View root = inflater.inflate(R.layout.adapter_complant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The layout id and the field name differ here, so renaming the id in the layout requires
      // changing this lookup too.
      id = R.id.my_zhusu_name;
      TextView chiefComplaintName = (TextView) rootView.findViewById(id);
      if (chiefComplaintName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new AdapterComplantBinding((LinearLayout) rootView, chiefComplaintName);
    }
    // This line runs only after the break above, when id still holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
