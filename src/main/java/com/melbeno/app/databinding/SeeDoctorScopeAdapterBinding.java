/*
 * Binds the see_doctor_scope_adapter layout, rooted at a RelativeLayout, to one TextView found by
 * the ID text_card. Both inflate overloads pass the new tree to bind, which builds the binding if
 * the TextView is found and otherwise throws with the ID's resource name. The near-identical
 * SeeDoctorScopeAdaptersBinding uses a different layout and the ID text_cards, so each class must
 * be paired with its own layout.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class SeeDoctorScopeAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCard;

  private SeeDoctorScopeAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCard) {
    this.rootView = rootView;
    this.textCard = textCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeDoctorScopeAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeDoctorScopeAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. It is attached afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.see_doctor_scope_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeDoctorScopeAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.text_card;
      TextView textCard = rootView.findViewById(id);
      if (textCard == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SeeDoctorScopeAdapterBinding((RelativeLayout) rootView, textCard);
    }
    // Reached only when text_card is missing; its full resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
