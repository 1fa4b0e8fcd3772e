/*
 * Binds the adapter_followup_people_layout layout, a LinearLayout root holding two TextViews, to
 * typed fields. inflate builds the tree, optionally adds it to the parent, and passes the root to
 * bind. bind resolves both children by ID and either returns a fully filled instance or throws.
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

public final class AdapterFollowupPeopleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView followupPeopleClinic;

  @NonNull
  public final TextView followupPeopleTv;

  private AdapterFollowupPeopleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView followupPeopleClinic, @NonNull TextView followupPeopleTv) {
    this.rootView = rootView;
    this.followupPeopleClinic = followupPeopleClinic;
    this.followupPeopleTv = followupPeopleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowupPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowupPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_followup_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowupPeopleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its ID and breaks out of this labelled block to the shared throw
    // below. Only the first missing view is reported, so with both children absent the message
    // names followup_people_clinic.
    missingId: {
      TextView followupPeopleClinic = (TextView) rootView.findViewById(R.id.followup_people_clinic);
      if (followupPeopleClinic == null) {
        id = R.id.followup_people_clinic;
        break missingId;
      }
      TextView followupPeopleTv = (TextView) rootView.findViewById(R.id.followup_people_tv);
      if (followupPeopleTv == null) {
        id = R.id.followup_people_tv;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AdapterFollowupPeopleLayoutBinding((LinearLayout) rootView, followupPeopleClinic,
          followupPeopleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
