/*
 * Binds the adapter_return_visit_task resource, a RelativeLayout, to fields for a chart view, an
 * arrow image, a title text and the root itself. inflate builds the layout and calls bind, which
 * looks up three children by id and throws naming the first missing one.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.chart.ToroidalPieChartView;

public final class AdapterReturnVisitTaskBinding implements ViewBinding {
  /**
   * rootView and layout hold the same object: bind casts the given root once for each.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToroidalPieChartView chartPieToroidal;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvReturnVisitTitle;

  private AdapterReturnVisitTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull ToroidalPieChartView chartPieToroidal, @NonNull ImageView imageArrow,
      @NonNull RelativeLayout layout, @NonNull TextView tvReturnVisitTitle) {
    this.rootView = rootView;
    this.chartPieToroidal = chartPieToroidal;
    this.imageArrow = imageArrow;
    this.layout = layout;
    this.tvReturnVisitTitle = tvReturnVisitTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnVisitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnVisitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout's own root comes back; addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_return_visit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnVisitTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart_pie_toroidal;
      ToroidalPieChartView chartPieToroidal = rootView.findViewById(id);
      if (chartPieToroidal == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      // Taken from the root itself rather than by id lookup, so it cannot fail and id is not
      // updated here; the id reported below is always one of the three looked-up ids.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_return_visit_title;
      TextView tvReturnVisitTitle = rootView.findViewById(id);
      if (tvReturnVisitTitle == null) {
        break missingId;
      }

      return new AdapterReturnVisitTaskBinding((RelativeLayout) rootView, chartPieToroidal,
          imageArrow, layout, tvReturnVisitTitle);
    }
    // Example: if chart_pie_toroidal resolves but image_arrow does not, id still equals
    // R.id.image_arrow and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
