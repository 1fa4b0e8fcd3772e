/*
 * Holds typed references to the views of the adapter_remind layout, which has a RelativeLayout as
 * its root. Both inflate overloads inflate that layout and pass its root to bind, and bind also
 * accepts a root inflated elsewhere. bind looks up six ids in order and throws on the first absent
 * one, so every field of a returned binding is set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterRemindBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so any other root type fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout isPerform;

  @NonNull
  public final LinearLayout oneList;

  @NonNull
  public final TextView remindClinic;

  @NonNull
  public final TextView remindName;

  @NonNull
  public final TextView remindRemake;

  /**
   * Typed as a plain View, so any widget with id remind_view satisfies it; only a missing id
   * fails.
   */
  @NonNull
  public final View remindView;

  private AdapterRemindBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout isPerform,
      @NonNull LinearLayout oneList, @NonNull TextView remindClinic, @NonNull TextView remindName,
      @NonNull TextView remindRemake, @NonNull View remindView) {
    this.rootView = rootView;
    this.isPerform = isPerform;
    this.oneList = oneList;
    this.remindClinic = remindClinic;
    this.remindName = remindName;
    this.remindRemake = remindRemake;
    this.remindView = remindView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, so the caller supplies layout
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type for the root's layout_ attributes. Attach stays
    // false so that the root itself is returned.
    View root = inflater.inflate(R.layout.adapter_remind, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks to the throw below with id still holding that view's id. The later
    // lookups are skipped.
    missingId: {
      id = R.id.is_perform;
      LinearLayout isPerform = rootView.findViewById(id);
      if (isPerform == null) {
        break missingId;
      }

      id = R.id.one_list;
      LinearLayout oneList = rootView.findViewById(id);
      if (oneList == null) {
        break missingId;
      }

      id = R.id.remind_clinic;
      TextView remindClinic = rootView.findViewById(id);
      if (remindClinic == null) {
        break missingId;
      }

      id = R.id.remind_name;
      TextView remindName = rootView.findViewById(id);
      if (remindName == null) {
        break missingId;
      }

      id = R.id.remind_remake;
      TextView remindRemake = rootView.findViewById(id);
      if (remindRemake == null) {
        break missingId;
      }

      id = R.id.remind_view;
      View remindView = rootView.findViewById(id);
      if (remindView == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root and otherwise throws ClassCastException.
      return new AdapterRemindBinding((RelativeLayout) rootView, isPerform, oneList, remindClinic,
          remindName, remindRemake, remindView);
    }
    // For example, if one_list is absent, is_perform is found first, id stays R.id.one_list, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
