/*
 * Binds one history-list row whose root is a ConstraintLayout, giving typed access to its image
 * views, divider views, containers and text fields. inflate builds the view tree, and bind then
 * resolves twenty child ids in a fixed order. Only when all twenty are found does bind call the
 * private constructor, so every public field is non-null. When one id is missing, bind stops at
 * that lookup and throws, naming the id. The class only holds references; filling the text and
 * toggling the containers is left to its caller.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterConsultingHistoryLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, and bind casts the supplied root to that
   * type, so another root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView itemDot;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutFrame;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutOther;

  /**
   * This field and lineTop are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView doctor;

  @NonNull
  public final TextView preferentialWay;

  @NonNull
  public final TextView preferentialWayHint;

  @NonNull
  public final TextView schemeOne;

  @NonNull
  public final TextView schemeOneHint;

  @NonNull
  public final TextView schemeTwo;

  @NonNull
  public final TextView schemeTwoHint;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView treatmentPlanning;

  @NonNull
  public final TextView treatmentPlanningHint;

  @NonNull
  public final TextView unsettledReasonDesc;

  @NonNull
  public final TextView unsettledReasonDescHint;

  /**
   * The constructor is private, so only bind creates instances, and by then all twenty children
   * have been checked for null.
   */
  private AdapterConsultingHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView itemDot,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutFrame,
      @NonNull LinearLayout layoutOne, @NonNull LinearLayout layoutOther,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView doctor,
      @NonNull TextView preferentialWay, @NonNull TextView preferentialWayHint,
      @NonNull TextView schemeOne, @NonNull TextView schemeOneHint, @NonNull TextView schemeTwo,
      @NonNull TextView schemeTwoHint, @NonNull TextView time, @NonNull TextView treatmentPlanning,
      @NonNull TextView treatmentPlanningHint, @NonNull TextView unsettledReasonDesc,
      @NonNull TextView unsettledReasonDescHint) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.itemDot = itemDot;
    this.layoutContent = layoutContent;
    this.layoutFrame = layoutFrame;
    this.layoutOne = layoutOne;
    this.layoutOther = layoutOther;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.doctor = doctor;
    this.preferentialWay = preferentialWay;
    this.preferentialWayHint = preferentialWayHint;
    this.schemeOne = schemeOne;
    this.schemeOneHint = schemeOneHint;
    this.schemeTwo = schemeTwo;
    this.schemeTwoHint = schemeTwoHint;
    this.time = time;
    this.treatmentPlanning = treatmentPlanning;
    this.treatmentPlanningHint = treatmentPlanningHint;
    this.unsettledReasonDesc = unsettledReasonDesc;
    this.unsettledReasonDescHint = unsettledReasonDescHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConsultingHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConsultingHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root, which
    // bind needs to cast. When attachToParent is true, addView attaches that root afterwards, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.adapter_consulting_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConsultingHistoryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in declaration order and stop at the first miss. For example, if every view
    // up to line_top exists but tv_doctor does not, id holds R.id.tv_doctor at the break, and the
    // message names tv_doctor.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = (ImageView) rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.item_dot;
      ImageView itemDot = (ImageView) rootView.findViewById(id);
      if (itemDot == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      FrameLayout layoutFrame = (FrameLayout) rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = (LinearLayout) rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = (LinearLayout) rootView.findViewById(id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      // From here on the layout ids carry a tv_ prefix that the field names drop, so each id and
      // its field are linked only by these lines.
      id = R.id.tv_doctor;
      TextView doctor = (TextView) rootView.findViewById(id);
      if (doctor == null) {
        break missingId;
      }

      id = R.id.tv_preferential_way;
      TextView preferentialWay = (TextView) rootView.findViewById(id);
      if (preferentialWay == null) {
        break missingId;
      }

      id = R.id.tv_preferential_way_hint;
      TextView preferentialWayHint = (TextView) rootView.findViewById(id);
      if (preferentialWayHint == null) {
        break missingId;
      }

      id = R.id.tv_scheme_one;
      TextView schemeOne = (TextView) rootView.findViewById(id);
      if (schemeOne == null) {
        break missingId;
      }

      id = R.id.tv_scheme_one_hint;
      TextView schemeOneHint = (TextView) rootView.findViewById(id);
      if (schemeOneHint == null) {
        break missingId;
      }

      id = R.id.tv_scheme_two;
      TextView schemeTwo = (TextView) rootView.findViewById(id);
      if (schemeTwo == null) {
        break missingId;
      }

      id = R.id.tv_scheme_two_hint;
      TextView schemeTwoHint = (TextView) rootView.findViewById(id);
      if (schemeTwoHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_treatment_planning;
      TextView treatmentPlanning = (TextView) rootView.findViewById(id);
      if (treatmentPlanning == null) {
        break missingId;
      }

      id = R.id.tv_treatment_planning_hint;
      TextView treatmentPlanningHint = (TextView) rootView.findViewById(id);
      if (treatmentPlanningHint == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_reason_desc;
      TextView unsettledReasonDesc = (TextView) rootView.findViewById(id);
      if (unsettledReasonDesc == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_reason_desc_hint;
      TextView unsettledReasonDescHint = (TextView) rootView.findViewById(id);
      if (unsettledReasonDescHint == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups return a view, and the root cast is the
      // one that can still fail here.
      return new AdapterConsultingHistoryLayoutBinding((ConstraintLayout) rootView, imageCover,
          itemDot, layoutContent, layoutFrame, layoutOne, layoutOther, lineBottom, lineTop, doctor,
          preferentialWay, preferentialWayHint, schemeOne, schemeOneHint, schemeTwo, schemeTwoHint,
          time, treatmentPlanning, treatmentPlanningHint, unsettledReasonDesc,
          unsettledReasonDescHint);
    }
    // The break leaves id holding the failed lookup, and getResourceName expands it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
