/*
 * Holds typed references to four views of the pop_select_clinics layout and to its root, which is
 * cast to RelativeLayout. Callers get an instance either from inflate, which creates the tree from
 * R.layout.pop_select_clinics and then calls bind, or by calling bind on a view they already have.
 * bind checks clinic_lists, select_clinic_closes, titles12s and view2222s in that order. It
 * succeeds only if every one is found, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopSelectClinicsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clinicLists;

  @NonNull
  public final ImageView selectClinicCloses;

  @NonNull
  public final TextView titles12s;

  @NonNull
  public final View view2222s;

  private PopSelectClinicsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clinicLists, @NonNull ImageView selectClinicCloses,
      @NonNull TextView titles12s, @NonNull View view2222s) {
    this.rootView = rootView;
    this.clinicLists = clinicLists;
    this.selectClinicCloses = selectClinicCloses;
    this.titles12s = titles12s;
    this.view2222s = view2222s;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectClinicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent, and the inflater has
    // no parent to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectClinicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the explicit addView below does that, and it
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_clinics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectClinicsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clinic_lists;
      RecyclerView clinicLists = (RecyclerView) rootView.findViewById(id);
      if (clinicLists == null) {
        break missingId;
      }

      id = R.id.select_clinic_closes;
      ImageView selectClinicCloses = (ImageView) rootView.findViewById(id);
      if (selectClinicCloses == null) {
        break missingId;
      }

      id = R.id.titles12s;
      TextView titles12s = (TextView) rootView.findViewById(id);
      if (titles12s == null) {
        break missingId;
      }

      id = R.id.view2222s;
      // view2222s is fetched as a plain View, so only its absence, never its class, can stop bind
      // at this step.
      View view2222s = rootView.findViewById(id);
      if (view2222s == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new PopSelectClinicsBinding((RelativeLayout) rootView, clinicLists,
          selectClinicCloses, titles12s, view2222s);
    }
    // Reports a name such as "com.melbeno.app:id/clinic_lists".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
