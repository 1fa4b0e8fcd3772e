/*
 * Binds the return_visit_list layout: a LinearLayout root and its four children, namely cancel and
 * confirm text views, a toolbar and a RecyclerView. inflate builds the layout and delegates to
 * bind. bind checks each ID in order and throws a NullPointerException with the resource name of
 * the first one missing; otherwise it returns a binding whose fields are all set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityReturnVisitListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.btn_cancel, and confirm from R.id.btn_confirm, so these field names drop the
   * btn_ prefix of their IDs.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final RecyclerView recyclerReturnVisit;

  private ActivityReturnVisitListBinding(@NonNull LinearLayout root, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull Toolbar patientToolbar,
      @NonNull RecyclerView recyclerReturnVisit) {
    this.root = root;
    this.cancel = cancel;
    this.confirm = confirm;
    this.patientToolbar = patientToolbar;
    this.recyclerReturnVisit = recyclerReturnVisit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReturnVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_return_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnVisitListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup; for example, it holds R.id.patient_toolbar if
    // only the two buttons are found.
    missingId: {
      id = R.id.btn_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_return_visit;
      RecyclerView recyclerReturnVisit = rootView.findViewById(id);
      if (recyclerReturnVisit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityReturnVisitListBinding((LinearLayout) rootView, cancel, confirm,
          patientToolbar, recyclerReturnVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
