/*
 * Binds the fragment_customer_info layout, whose root is a CustomNestedScrollView, to twenty
 * required child views: a TagFlowLayout, a LinearLayoutCompat, a RecyclerView and seventeen
 * TextViews. inflate builds the tree and hands its root to bind. bind searches the root's subtree
 * for each id in turn and constructs the binding only if all twenty are found. The first absent id
 * stops the search and is reported in a NullPointerException, so callers can read any public field
 * without a null check.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.CustomNestedScrollView;
import com.melbeno.app.ui.view.flowlayout.TagFlowLayout;

public final class FragmentCustomerInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use the scroll view's own methods
   * without a cast.
   */
  @NonNull
  private final CustomNestedScrollView rootView;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final LinearLayoutCompat layoutFollowUp;

  @NonNull
  public final RecyclerView recyclerCustomerTrail;

  @NonNull
  public final TextView tvAgeInfo;

  @NonNull
  public final TextView tvCustomerWay;

  @NonNull
  public final TextView tvFileNumber;

  @NonNull
  public final TextView tvFirstTreatment;

  @NonNull
  public final TextView tvFirstVisitSource;

  @NonNull
  public final TextView tvFollowPeople;

  @NonNull
  public final TextView tvFollowUpLabel;

  @NonNull
  public final TextView tvFollowUpStatus;

  @NonNull
  public final TextView tvFollowUpStatusHint;

  @NonNull
  public final TextView tvFollowUpType;

  @NonNull
  public final TextView tvFollowUpTypeHint;

  @NonNull
  public final TextView tvLastVisitDoctor;

  @NonNull
  public final TextView tvNextAppointmentDoctor;

  @NonNull
  public final TextView tvReferences;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTagHint;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. It only stores
   * references and does no checks of its own, relying on bind having found every view.
   */
  private FragmentCustomerInfoBinding(@NonNull CustomNestedScrollView rootView,
      @NonNull TagFlowLayout flowTag, @NonNull LinearLayoutCompat layoutFollowUp,
      @NonNull RecyclerView recyclerCustomerTrail, @NonNull TextView tvAgeInfo,
      @NonNull TextView tvCustomerWay, @NonNull TextView tvFileNumber,
      @NonNull TextView tvFirstTreatment, @NonNull TextView tvFirstVisitSource,
      @NonNull TextView tvFollowPeople, @NonNull TextView tvFollowUpLabel,
      @NonNull TextView tvFollowUpStatus, @NonNull TextView tvFollowUpStatusHint,
      @NonNull TextView tvFollowUpType, @NonNull TextView tvFollowUpTypeHint,
      @NonNull TextView tvLastVisitDoctor, @NonNull TextView tvNextAppointmentDoctor,
      @NonNull TextView tvReferences, @NonNull TextView tvRemark, @NonNull TextView tvTagHint,
      @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.layoutFollowUp = layoutFollowUp;
    this.recyclerCustomerTrail = recyclerCustomerTrail;
    this.tvAgeInfo = tvAgeInfo;
    this.tvCustomerWay = tvCustomerWay;
    this.tvFileNumber = tvFileNumber;
    this.tvFirstTreatment = tvFirstTreatment;
    this.tvFirstVisitSource = tvFirstVisitSource;
    this.tvFollowPeople = tvFollowPeople;
    this.tvFollowUpLabel = tvFollowUpLabel;
    this.tvFollowUpStatus = tvFollowUpStatus;
    this.tvFollowUpStatusHint = tvFollowUpStatusHint;
    this.tvFollowUpType = tvFollowUpType;
    this.tvFollowUpTypeHint = tvFollowUpTypeHint;
    this.tvLastVisitDoctor = tvLastVisitDoctor;
    this.tvNextAppointmentDoctor = tvNextAppointmentDoctor;
    this.tvReferences = tvReferences;
    this.tvRemark = tvRemark;
    this.tvTagHint = tvTagHint;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public CustomNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves. With no parent, the root
    // element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, using parent only for layout params. Attaching is done by
    // hand below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws before any child
      // lookup. The root is added before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned just before its lookup and kept on break, so the code after the block
    // knows which lookup failed. For example, with flow_tag and layout_follow_up present but
    // recycler_customer_trail absent, id equals R.id.recycler_customer_trail and the remaining
    // seventeen lookups are skipped.
    missingId: {
      id = R.id.flow_tag;
      TagFlowLayout flowTag = rootView.findViewById(id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.layout_follow_up;
      LinearLayoutCompat layoutFollowUp = rootView.findViewById(id);
      if (layoutFollowUp == null) {
        break missingId;
      }

      id = R.id.recycler_customer_trail;
      RecyclerView recyclerCustomerTrail = rootView.findViewById(id);
      if (recyclerCustomerTrail == null) {
        break missingId;
      }

      id = R.id.tv_age_info;
      TextView tvAgeInfo = rootView.findViewById(id);
      if (tvAgeInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_way;
      TextView tvCustomerWay = rootView.findViewById(id);
      if (tvCustomerWay == null) {
        break missingId;
      }

      id = R.id.tv_file_number;
      TextView tvFileNumber = rootView.findViewById(id);
      if (tvFileNumber == null) {
        break missingId;
      }

      id = R.id.tv_first_treatment;
      TextView tvFirstTreatment = rootView.findViewById(id);
      if (tvFirstTreatment == null) {
        break missingId;
      }

      id = R.id.tv_first_visit_source;
      TextView tvFirstVisitSource = rootView.findViewById(id);
      if (tvFirstVisitSource == null) {
        break missingId;
      }

      id = R.id.tv_follow_people;
      TextView tvFollowPeople = rootView.findViewById(id);
      if (tvFollowPeople == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, not only direct children, so these
      // views are found at any nesting depth.
      id = R.id.tv_follow_up_label;
      TextView tvFollowUpLabel = rootView.findViewById(id);
      if (tvFollowUpLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_status;
      TextView tvFollowUpStatus = rootView.findViewById(id);
      if (tvFollowUpStatus == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_status_hint;
      TextView tvFollowUpStatusHint = rootView.findViewById(id);
      if (tvFollowUpStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_type;
      TextView tvFollowUpType = rootView.findViewById(id);
      if (tvFollowUpType == null) {
        break missingId;
      }

      id = R.id.tv_follow_up_type_hint;
      TextView tvFollowUpTypeHint = rootView.findViewById(id);
      if (tvFollowUpTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_last_visit_doctor;
      TextView tvLastVisitDoctor = rootView.findViewById(id);
      if (tvLastVisitDoctor == null) {
        break missingId;
      }

      id = R.id.tv_next_appointment_doctor;
      TextView tvNextAppointmentDoctor = rootView.findViewById(id);
      if (tvNextAppointmentDoctor == null) {
        break missingId;
      }

      id = R.id.tv_references;
      TextView tvReferences = rootView.findViewById(id);
      if (tvReferences == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_tag_hint;
      TextView tvTagHint = rootView.findViewById(id);
      if (tvTagHint == null) {
        break missingId;
      }

      // Last of the twenty lookups. Getting past it means every id resolved.
      id = R.id.tv_tag_title;
      TextView tvTagTitle = rootView.findViewById(id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CustomNestedScrollView. Any other root
      // type throws ClassCastException here, even after every child was found.
      return new FragmentCustomerInfoBinding((CustomNestedScrollView) rootView, flowTag,
          layoutFollowUp, recyclerCustomerTrail, tvAgeInfo, tvCustomerWay, tvFileNumber,
          tvFirstTreatment, tvFirstVisitSource, tvFollowPeople, tvFollowUpLabel, tvFollowUpStatus,
          tvFollowUpStatusHint, tvFollowUpType, tvFollowUpTypeHint, tvLastVisitDoctor,
          tvNextAppointmentDoctor, tvReferences, tvRemark, tvTagHint, tvTagTitle);
    }
    // Resolves the failing id to its resource name, so the message shows the view's name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
