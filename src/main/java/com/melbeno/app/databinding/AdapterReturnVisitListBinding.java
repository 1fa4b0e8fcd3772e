/*
 * Binds the eleven required views of the adapter_return_visit_list resource, a ConstraintLayout,
 * to final fields. inflate creates the layout from the resource and delegates to bind, and bind
 * may also be called directly on an existing root. Lookups run in a fixed order, and the first one
 * that returns null ends the search with a NullPointerException naming that view's resource id, so
 * a binding is only ever constructed with every field set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextLayout;

public final class AdapterReturnVisitListBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the resource's top element must be a ConstraintLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  /**
   * Typed with the project's own EditTextLayout class, so the element with id edit_desc must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final EditTextLayout editDesc;

  @NonNull
  public final ImageView imgFollowPersonBack;

  @NonNull
  public final ImageView imgVisitBack;

  /**
   * line and lineVisit are held as plain View, so any view class with those ids satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineVisit;

  @NonNull
  public final TextView tvFollowPerson;

  @NonNull
  public final TextView tvFollowPersonHint;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitTimeHint;

  @NonNull
  public final TextView tvVisitType;

  private AdapterReturnVisitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull EditTextLayout editDesc,
      @NonNull ImageView imgFollowPersonBack, @NonNull ImageView imgVisitBack, @NonNull View line,
      @NonNull View lineVisit, @NonNull TextView tvFollowPerson,
      @NonNull TextView tvFollowPersonHint, @NonNull TextView tvVisitTime,
      @NonNull TextView tvVisitTimeHint, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.editDesc = editDesc;
    this.imgFollowPersonBack = imgFollowPersonBack;
    this.imgVisitBack = imgVisitBack;
    this.line = line;
    this.lineVisit = lineVisit;
    this.tvFollowPerson = tvFollowPerson;
    this.tvFollowPersonHint = tvFollowPersonHint;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitTimeHint = tvVisitTimeHint;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because it would then return the parent, not the
    // layout's root; parent is still passed so the root gets matching layout params, and with
    // attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.adapter_return_visit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnVisitListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so leaving the block early leaves id naming the view that
    // was absent.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edit_desc;
      EditTextLayout editDesc = rootView.findViewById(id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.img_follow_person_back;
      ImageView imgFollowPersonBack = rootView.findViewById(id);
      if (imgFollowPersonBack == null) {
        break missingId;
      }

      id = R.id.img_visit_back;
      ImageView imgVisitBack = rootView.findViewById(id);
      if (imgVisitBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_visit;
      View lineVisit = rootView.findViewById(id);
      if (lineVisit == null) {
        break missingId;
      }

      id = R.id.tv_follow_person;
      TextView tvFollowPerson = rootView.findViewById(id);
      if (tvFollowPerson == null) {
        break missingId;
      }

      id = R.id.tv_follow_person_hint;
      TextView tvFollowPersonHint = rootView.findViewById(id);
      if (tvFollowPersonHint == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = rootView.findViewById(id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_time_hint;
      TextView tvVisitTimeHint = rootView.findViewById(id);
      if (tvVisitTimeHint == null) {
        break missingId;
      }

      // Last of the eleven lookups; passing it means every field is non-null and the constructor
      // below receives them all.
      id = R.id.tv_visit_type;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      return new AdapterReturnVisitListBinding((ConstraintLayout) rootView, btnDelete, editDesc,
          imgFollowPersonBack, imgVisitBack, line, lineVisit, tvFollowPerson, tvFollowPersonHint,
          tvVisitTime, tvVisitTimeHint, tvVisitType);
    }
    // Example: with btn_delete through tv_follow_person present but tv_follow_person_hint absent,
    // the eighth lookup breaks and the message names R.id.tv_follow_person_hint by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
