/*
 * Binds a RelativeLayout block with two chart views, an arrow image, two linear layouts and three
 * text views. The inflate overloads build the tree and defer to bind, which looks up eight child
 * IDs in order and takes the root itself as container. A miss at any lookup ends bind with an
 * exception naming that ID. Otherwise the nine references and the root pass to the private
 * constructor.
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
import com.melbeno.app.ui.view.chart.SolidPieChartView;
import com.melbeno.app.ui.view.chart.VerticalGroupBarChartView;

public final class AdapterDirectionTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both chart fields use the app's own chart view classes, so the views at
   * chart_group_bar_potential and chart_potential must be those classes or subclasses, else the
   * assignments in bind throw ClassCastException.
   */
  @NonNull
  public final VerticalGroupBarChartView potentialGroupBarChart;

  @NonNull
  public final SolidPieChartView potentialPieChart;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Not looked up by ID: bind assigns the root itself, so container and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView returnVisitCompletionRate;

  @NonNull
  public final TextView returnVisitCompletionRateHint;

  @NonNull
  public final TextView potentialTitle;

  private AdapterDirectionTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalGroupBarChartView potentialGroupBarChart,
      @NonNull SolidPieChartView potentialPieChart, @NonNull ImageView arrow,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull RelativeLayout container, @NonNull TextView returnVisitCompletionRate,
      @NonNull TextView returnVisitCompletionRateHint, @NonNull TextView potentialTitle) {
    this.rootView = rootView;
    this.potentialGroupBarChart = potentialGroupBarChart;
    this.potentialPieChart = potentialPieChart;
    this.arrow = arrow;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.container = container;
    this.returnVisitCompletionRate = returnVisitCompletionRate;
    this.returnVisitCompletionRateHint = returnVisitCompletionRateHint;
    this.potentialTitle = potentialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDirectionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDirectionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than the parent, so bind always gets the block itself.
    View root = inflater.inflate(R.layout.adapter_direction_task, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDirectionTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // The first five lookups run before the root cast below, so a missing chart, arrow or layout
      // ID is reported even when the root is not a RelativeLayout.
      id = R.id.chart_group_bar_potential;
      VerticalGroupBarChartView potentialGroupBarChart = rootView.findViewById(id);
      if (potentialGroupBarChart == null) {
        break missingId;
      }

      id = R.id.chart_potential;
      SolidPieChartView potentialPieChart = rootView.findViewById(id);
      if (potentialPieChart == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // No lookup here, so id is not reassigned; each later lookup sets id before checking, so the
      // reported name stays accurate.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.return_visit_completion_rate;
      TextView returnVisitCompletionRate = rootView.findViewById(id);
      if (returnVisitCompletionRate == null) {
        break missingId;
      }

      id = R.id.return_visit_completion_rate_hint;
      TextView returnVisitCompletionRateHint = rootView.findViewById(id);
      if (returnVisitCompletionRateHint == null) {
        break missingId;
      }

      id = R.id.tv_potential_title;
      TextView potentialTitle = rootView.findViewById(id);
      if (potentialTitle == null) {
        break missingId;
      }

      // The root has already been cast once for container, so this second cast cannot fail.
      return new AdapterDirectionTaskBinding((RelativeLayout) rootView, potentialGroupBarChart,
          potentialPieChart, arrow, layout1, layout2, container, returnVisitCompletionRate,
          returnVisitCompletionRateHint, potentialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the single ID whose lookup failed; a wrong root type raises ClassCastException at the
    // cast above, not this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
