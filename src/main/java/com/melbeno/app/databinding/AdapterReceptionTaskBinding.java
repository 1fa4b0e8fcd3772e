/*
 * Wraps the adapter_reception_task layout in typed view references, including the app's
 * VerticalBarChartView, so list item code can reach them directly. The inflate overloads inflate
 * the layout and hand its root to bind. bind checks six child ids in order and throws on the first
 * missing one. It does not look up rootContainer, which is simply the root cast to
 * ConstraintLayout.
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
import com.melbeno.app.ui.view.chart.VerticalBarChartView;

/**
 * <b>接待任务项Item</b>
 **/
public final class AdapterReceptionTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalBarChartView chartTaskBar;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout layoutTask;

  /**
   * This is the same object as rootView, so changes through either reference affect one view. It
   * is public, while rootView is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView tvTaskStatistics;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final View view2;

  private AdapterReceptionTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerticalBarChartView chartTaskBar, @NonNull ImageView imageArrow,
      @NonNull LinearLayout layoutTask, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView tvTaskStatistics, @NonNull TextView tvTaskTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.chartTaskBar = chartTaskBar;
    this.imageArrow = imageArrow;
    this.layoutTask = layoutTask;
    this.rootContainer = rootContainer;
    this.tvTaskStatistics = tvTaskStatistics;
    this.tvTaskTitle = tvTaskTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceptionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the view is added
    // with explicit params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceptionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type for the root's layout_ attributes. Attach
    // stays false so that the inflater returns the root itself.
    View root = inflater.inflate(R.layout.adapter_reception_task, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceptionTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks to the throw after this block, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.chart_task_bar;
      // The view under chart_task_bar must be the app's VerticalBarChartView, or the assignment
      // throws ClassCastException.
      VerticalBarChartView chartTaskBar = rootView.findViewById(id);
      if (chartTaskBar == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = rootView.findViewById(id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = rootView.findViewById(id);
      if (layoutTask == null) {
        break missingId;
      }

      // This needs no lookup or null check, because the root always exists. A non-ConstraintLayout
      // root fails with ClassCastException here, before the remaining ids are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.tv_task_statistics;
      TextView tvTaskStatistics = rootView.findViewById(id);
      if (tvTaskStatistics == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Typed as View, so any widget with id view2 passes; only its absence stops binding.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new AdapterReceptionTaskBinding((ConstraintLayout) rootView, chartTaskBar, imageArrow,
          layoutTask, rootContainer, tvTaskStatistics, tvTaskTitle, view2);
    }
    // If tv_task_title is the first id not found, id holds R.id.tv_task_title. The message then
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
