/*
 * Binds the popu_single_organization layout, whose root is cast to LinearLayoutCompat, and its one
 * RecyclerView under R.id.clinic_list. inflate creates the tree from
 * R.layout.popu_single_organization and forwards it to bind, which performs a single lookup. bind
 * either returns a binding with clinicList set or throws a NullPointerException naming
 * clinic_list.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopuSingleOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView clinicList;

  private PopuSingleOrganizationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView clinicList) {
    this.rootView = rootView;
    this.clinicList = clinicList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuSingleOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuSingleOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the addView below attaches instead, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popu_single_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuSingleOrganizationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clinic_list;
      RecyclerView clinicList = (RecyclerView) rootView.findViewById(id);
      if (clinicList == null) {
        break missingId;
      }

      // If rootView is not a LinearLayoutCompat, the cast throws ClassCastException.
      return new PopuSingleOrganizationBinding((LinearLayoutCompat) rootView, clinicList);
    }
    // With only one lookup, id can hold only R.id.clinic_list at this point, so the message names
    // that id whenever it is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
