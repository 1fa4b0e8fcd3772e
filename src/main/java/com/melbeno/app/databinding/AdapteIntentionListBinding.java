/*
 * Binds the adapte_intention_list layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. Both inflate overloads end in bind, which finds nine required children by id under
 * that root in a fixed order. It constructs the binding only when all nine are present and
 * otherwise throws, naming the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

/**
 * Each instance wraps one inflated tree, with every field set once in the constructor.
 */
public final class AdapteIntentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsIv;

  @NonNull
  public final TextView intentionClinics;

  @NonNull
  public final TextView intentionDoctorNameTime;

  /**
   * Uses the app's own TextImageView, so the view with id intention_name must be that class or a
   * subclass.
   */
  @NonNull
  public final TextImageView intentionName;

  @NonNull
  public final TextView intentionState;

  @NonNull
  public final TextView intentionTime;

  @NonNull
  public final TextView intentionTimes;

  /**
   * Declared as plain View, so any view class under intention_views passes the lookup; only a
   * missing id makes it fail.
   */
  @NonNull
  public final View intentionViews;

  /**
   * A LinearLayout found among the descendants, not the root, which is a ConstraintLayout.
   */
  @NonNull
  public final LinearLayout oneList;

  private AdapteIntentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsIv, @NonNull TextView intentionClinics,
      @NonNull TextView intentionDoctorNameTime, @NonNull TextImageView intentionName,
      @NonNull TextView intentionState, @NonNull TextView intentionTime,
      @NonNull TextView intentionTimes, @NonNull View intentionViews,
      @NonNull LinearLayout oneList) {
    this.rootView = rootView;
    this.detailsIv = detailsIv;
    this.intentionClinics = intentionClinics;
    this.intentionDoctorNameTime = intentionDoctorNameTime;
    this.intentionName = intentionName;
    this.intentionState = intentionState;
    this.intentionTime = intentionTime;
    this.intentionTimes = intentionTimes;
    this.intentionViews = intentionViews;
    this.oneList = oneList;
  }

  /**
   * Returns the ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapteIntentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapteIntentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params; attaching is done below so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.adapte_intention_list, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapteIntentionListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in field order and break at the first null, so id names the earliest missing
    // view.
    missingId: {
      id = R.id.details_iv;
      ImageView detailsIv = rootView.findViewById(id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.intention_clinics;
      TextView intentionClinics = rootView.findViewById(id);
      if (intentionClinics == null) {
        break missingId;
      }

      id = R.id.intention_doctor_name_time;
      TextView intentionDoctorNameTime = rootView.findViewById(id);
      if (intentionDoctorNameTime == null) {
        break missingId;
      }

      id = R.id.intention_name;
      TextImageView intentionName = rootView.findViewById(id);
      if (intentionName == null) {
        break missingId;
      }

      id = R.id.intention_state;
      TextView intentionState = rootView.findViewById(id);
      if (intentionState == null) {
        break missingId;
      }

      id = R.id.intention_time;
      TextView intentionTime = rootView.findViewById(id);
      if (intentionTime == null) {
        break missingId;
      }

      id = R.id.intention_times;
      TextView intentionTimes = rootView.findViewById(id);
      if (intentionTimes == null) {
        break missingId;
      }

      id = R.id.intention_views;
      View intentionViews = rootView.findViewById(id);
      if (intentionViews == null) {
        break missingId;
      }

      id = R.id.one_list;
      LinearLayout oneList = rootView.findViewById(id);
      if (oneList == null) {
        break missingId;
      }

      // Reached only when all nine children exist; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new AdapteIntentionListBinding((ConstraintLayout) rootView, detailsIv,
          intentionClinics, intentionDoctorNameTime, intentionName, intentionState, intentionTime,
          intentionTimes, intentionViews, oneList);
    }
    // Turns the failing id into its resource name so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
