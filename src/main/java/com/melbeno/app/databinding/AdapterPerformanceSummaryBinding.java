/*
 * Binds the views of the adapter_performance_summary layout to typed public fields, so code that
 * fills this layout reads each view once instead of searching for it. Both inflate overloads
 * inflate the layout and forward its root to bind; code that already holds an inflated root can
 * call bind itself. bind looks up nineteen child views in a fixed order, and it throws on the
 * first one it cannot find. Because of this, an instance exists only when every field is non-null.
 * The root is cast to ConstraintLayout, so the layout's top element must be of that type.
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

public final class AdapterPerformanceSummaryBinding implements ViewBinding {
  /**
   * This is returned by getRoot and never exposed as a field; callers reach it only through that
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstVisitRate;

  @NonNull
  public final TextView firstVisitTotal;

  /**
   * Bound from R.id.imageView; the view under that id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so any widget under R.id.line satisfies the lookup; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line;

  /**
   * This field and the other textViewN fields are bound from ids with exactly the same names. Each
   * must resolve to a TextView.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  /**
   * The tv_ fields take their values from the snake_case ids checked in bind. For example,
   * tvClinicName comes from R.id.tv_clinic_name.
   */
  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvReturnVisitRate;

  @NonNull
  public final TextView tvReturnVisitTotal;

  @NonNull
  public final TextView tvTreatmentFlow;

  @NonNull
  public final TextView tvUnsettledExpenseBudget;

  @NonNull
  public final TextView tvUnsettledPeopleNumber;

  @NonNull
  public final TextView tvVisitPeopleNum;

  private AdapterPerformanceSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstVisitRate, @NonNull TextView firstVisitTotal,
      @NonNull ImageView imageView, @NonNull View line, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView9, @NonNull TextView tvClinicName,
      @NonNull TextView tvReturnVisitRate, @NonNull TextView tvReturnVisitTotal,
      @NonNull TextView tvTreatmentFlow, @NonNull TextView tvUnsettledExpenseBudget,
      @NonNull TextView tvUnsettledPeopleNumber, @NonNull TextView tvVisitPeopleNum) {
    this.rootView = rootView;
    this.firstVisitRate = firstVisitRate;
    this.firstVisitTotal = firstVisitTotal;
    this.imageView = imageView;
    this.line = line;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.tvClinicName = tvClinicName;
    this.tvReturnVisitRate = tvReturnVisitRate;
    this.tvReturnVisitTotal = tvReturnVisitTotal;
    this.tvTreatmentFlow = tvTreatmentFlow;
    this.tvUnsettledExpenseBudget = tvUnsettledExpenseBudget;
    this.tvUnsettledPeopleNumber = tvUnsettledPeopleNumber;
    this.tvVisitPeopleNum = tvVisitPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout_ attributes are therefore dropped until the
    // caller gives the view layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPerformanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater turn the root's layout_ attributes into LayoutParams of
    // the parent's type. The attach argument stays false so that the returned view is the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.adapter_performance_summary, parent, false);
    // Attaching is requested by the caller; this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPerformanceSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every lookup that comes back null jumps past the return to the exception below. id then
    // still holds the id that failed, and the lookups after it are never run.
    missingId: {
      id = R.id.first_visit_rate;
      // findViewById searches rootView and all its descendants, so a matching id anywhere in the
      // inflated tree is accepted.
      TextView firstVisitRate = rootView.findViewById(id);
      if (firstVisitRate == null) {
        break missingId;
      }

      id = R.id.first_visit_total;
      TextView firstVisitTotal = rootView.findViewById(id);
      if (firstVisitTotal == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Because the requested type is View, this lookup cannot fail on type. It fails only when
      // the id is absent.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_return_visit_rate;
      TextView tvReturnVisitRate = rootView.findViewById(id);
      if (tvReturnVisitRate == null) {
        break missingId;
      }

      id = R.id.tv_return_visit_total;
      TextView tvReturnVisitTotal = rootView.findViewById(id);
      if (tvReturnVisitTotal == null) {
        break missingId;
      }

      id = R.id.tv_treatment_flow;
      TextView tvTreatmentFlow = rootView.findViewById(id);
      if (tvTreatmentFlow == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_expense_budget;
      TextView tvUnsettledExpenseBudget = rootView.findViewById(id);
      if (tvUnsettledExpenseBudget == null) {
        break missingId;
      }

      id = R.id.tv_unsettled_people_number;
      TextView tvUnsettledPeopleNumber = rootView.findViewById(id);
      if (tvUnsettledPeopleNumber == null) {
        break missingId;
      }

      id = R.id.tv_visit_people_num;
      TextView tvVisitPeopleNum = rootView.findViewById(id);
      if (tvVisitPeopleNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type ends in
      // ClassCastException here, after all nineteen lookups have already succeeded.
      return new AdapterPerformanceSummaryBinding((ConstraintLayout) rootView, firstVisitRate,
          firstVisitTotal, imageView, line, textView10, textView11, textView2, textView3, textView5,
          textView6, textView7, textView9, tvClinicName, tvReturnVisitRate, tvReturnVisitTotal,
          tvTreatmentFlow, tvUnsettledExpenseBudget, tvUnsettledPeopleNumber, tvVisitPeopleNum);
    }
    // Because the lookups run in the order above, when textView2 and tv_clinic_name are both
    // missing, only textView2 is reported. Its resource name is joined onto the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
