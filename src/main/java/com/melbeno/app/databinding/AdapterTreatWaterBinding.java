/*
 * Inflates the adapter_treat_water layout and gathers its child views into one object, so callers
 * reach each view through a final field instead of repeated lookups. The one-argument inflate
 * delegates to the three-argument one. That method inflates without attaching, optionally adds the
 * root to the parent, and hands the root to bind. bind looks up every required child by id in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it. Only
 * when all are found does it call the private constructor, so every field of an instance is
 * non-null.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.melbeno.app.ui.view.chart.SolidPieChartView;

/**
 * Holds one reference per child view of the layout; instances come only from bind, because the
 * constructor is private.
 */
public final class AdapterTreatWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SolidPieChartView chartFlowStatistics;

  @NonNull
  public final ImageView imgRetentionRate;

  @NonNull
  public final ImageView imgReturnVisitRate;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * This field is not looked up by id: bind fills it with the root view itself, so it is the same
   * object as root and as getRoot().
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView retentionRateHint;

  @NonNull
  public final TextView returnVisitRate;

  @NonNull
  public final TextView returnVisitRateHint;

  @NonNull
  public final TextView tvBasicTreatment;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowHint;

  @NonNull
  public final TextView tvMajorTreatment;

  @NonNull
  public final TextView tvOtherTreatment;

  @NonNull
  public final TextView tvPreventTreatment;

  @NonNull
  public final TextView tvRetentionRate;

  /**
   * This field's type is the app's TextImageView rather than a plain TextView; if the view under
   * tv_visit_num is of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextImageView tvVisitNum;

  /**
   * Bound from the layout id view, whose name differs from the field name.
   */
  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final View viewLine;

  /**
   * Only stores its arguments; all null checks happen in bind before this runs.
   */
  private AdapterTreatWaterBinding(@NonNull RelativeLayout root,
      @NonNull SolidPieChartView chartFlowStatistics, @NonNull ImageView imgRetentionRate,
      @NonNull ImageView imgReturnVisitRate, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout rootLayout,
      @NonNull View line1, @NonNull TextView retentionRateHint, @NonNull TextView returnVisitRate,
      @NonNull TextView returnVisitRateHint, @NonNull TextView tvBasicTreatment,
      @NonNull TextView tvFlow, @NonNull TextView tvFlowHint, @NonNull TextView tvMajorTreatment,
      @NonNull TextView tvOtherTreatment, @NonNull TextView tvPreventTreatment,
      @NonNull TextView tvRetentionRate, @NonNull TextImageView tvVisitNum,
      @NonNull TextView viewLabel, @NonNull View viewLine) {
    this.root = root;
    this.chartFlowStatistics = chartFlowStatistics;
    this.imgRetentionRate = imgRetentionRate;
    this.imgReturnVisitRate = imgReturnVisitRate;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.line1 = line1;
    this.retentionRateHint = retentionRateHint;
    this.returnVisitRate = returnVisitRate;
    this.returnVisitRateHint = returnVisitRateHint;
    this.tvBasicTreatment = tvBasicTreatment;
    this.tvFlow = tvFlow;
    this.tvFlowHint = tvFlowHint;
    this.tvMajorTreatment = tvMajorTreatment;
    this.tvOtherTreatment = tvOtherTreatment;
    this.tvPreventTreatment = tvPreventTreatment;
    this.tvRetentionRate = tvRetentionRate;
    this.tvVisitNum = tvVisitNum;
    this.viewLabel = viewLabel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterTreatWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTreatWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent without adding the view. Attaching is done separately below. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_treat_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both inflate paths yield the
    // same binding.
    return bind(root);
  }

  @NonNull
  public static AdapterTreatWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block reports the first missing view. For example, if
    // img_retention_rate is absent, the chart is found, id becomes R.id.img_retention_rate, the
    // lookup returns null, and the exception names that id; later ids are never tried.
    missingId: {
      id = R.id.chart_flow_statistics;
      SolidPieChartView chartFlowStatistics = rootView.findViewById(id);
      if (chartFlowStatistics == null) {
        break missingId;
      }

      id = R.id.img_retention_rate;
      ImageView imgRetentionRate = rootView.findViewById(id);
      if (imgRetentionRate == null) {
        break missingId;
      }

      id = R.id.img_return_visit_rate;
      ImageView imgReturnVisitRate = rootView.findViewById(id);
      if (imgReturnVisitRate == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself, taken by cast instead of lookup, so it needs no null check; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.retention_rate_hint;
      TextView retentionRateHint = rootView.findViewById(id);
      if (retentionRateHint == null) {
        break missingId;
      }

      id = R.id.return_visit_rate;
      TextView returnVisitRate = rootView.findViewById(id);
      if (returnVisitRate == null) {
        break missingId;
      }

      id = R.id.return_visit_rate_hint;
      TextView returnVisitRateHint = rootView.findViewById(id);
      if (returnVisitRateHint == null) {
        break missingId;
      }

      id = R.id.tv_basic_treatment;
      TextView tvBasicTreatment = rootView.findViewById(id);
      if (tvBasicTreatment == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_hint;
      TextView tvFlowHint = rootView.findViewById(id);
      if (tvFlowHint == null) {
        break missingId;
      }

      id = R.id.tv_major_treatment;
      TextView tvMajorTreatment = rootView.findViewById(id);
      if (tvMajorTreatment == null) {
        break missingId;
      }

      id = R.id.tv_other_treatment;
      TextView tvOtherTreatment = rootView.findViewById(id);
      if (tvOtherTreatment == null) {
        break missingId;
      }

      id = R.id.tv_prevent_treatment;
      TextView tvPreventTreatment = rootView.findViewById(id);
      if (tvPreventTreatment == null) {
        break missingId;
      }

      id = R.id.tv_retention_rate;
      TextView tvRetentionRate = rootView.findViewById(id);
      if (tvRetentionRate == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextImageView tvVisitNum = rootView.findViewById(id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.view;
      TextView viewLabel = rootView.findViewById(id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the root field, and
      // rootLayout refers to the same object.
      return new AdapterTreatWaterBinding((RelativeLayout) rootView, chartFlowStatistics,
          imgRetentionRate, imgReturnVisitRate, layout, layoutContent, rootLayout, line1,
          retentionRateHint, returnVisitRate, returnVisitRateHint, tvBasicTreatment, tvFlow,
          tvFlowHint, tvMajorTreatment, tvOtherTreatment, tvPreventTreatment, tvRetentionRate,
          tvVisitNum, viewLabel, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; for an id with no name it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
