/*
 * Binds the see_doctor_scope_adapters layout, rooted at a RelativeLayout, to one TextView found by
 * the ID text_cards. Both inflate overloads hand the tree to bind, which builds the binding only
 * if that view exists and otherwise throws with the ID's resource name. It mirrors
 * SeeDoctorScopeAdapterBinding except for the layout and the plural ID, so the two classes are not
 * interchangeable.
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

public final class SeeDoctorScopeAdaptersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textCards;

  private SeeDoctorScopeAdaptersBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textCards) {
    this.rootView = rootView;
    this.textCards = textCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeDoctorScopeAdaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeDoctorScopeAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The view is added to parent afterwards only when attachToParent is
    // true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.see_doctor_scope_adapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeDoctorScopeAdaptersBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.text_cards;
      TextView textCards = rootView.findViewById(id);
      if (textCards == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException.
      return new SeeDoctorScopeAdaptersBinding((RelativeLayout) rootView, textCards);
    }
    // id is text_cards here, the only lookup that can fail in this bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
