/*
 * Binds a row layout with a single TextView child: inflate builds the view tree, and bind finds
 * the child and wraps it with the root. bind throws, naming the id, when the child is absent, so
 * the field is never null on a built binding.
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

public final class AdapterConcernLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView treatmentProgram;

  private AdapterConcernLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView treatmentProgram) {
    this.rootView = rootView;
    this.treatmentProgram = treatmentProgram;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConcernLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root's layout parameters are not generated from a
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConcernLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters; attaching is done by addView, so with
    // attachToParent set to true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_concern_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConcernLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the id may sit at any depth in the
      // layout.
      id = R.id.treatment_program;
      TextView treatmentProgram = (TextView) rootView.findViewById(id);
      if (treatmentProgram == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout with another root type fails with
      // ClassCastException rather than the named exception.
      return new AdapterConcernLayoutBinding((LinearLayout) rootView, treatmentProgram);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
