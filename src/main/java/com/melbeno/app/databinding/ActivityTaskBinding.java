/*
 * Binds the eight child views of the activity_task layout to final fields on one object whose root
 * is a RelativeLayout. These include a Toolbar, a RecyclerView, a SmartRefreshLayout and a
 * ClassicsHeader. inflate creates the view tree and forwards its root to bind. bind finds each
 * child by ID in a fixed order and either returns a fully populated binding or throws for the
 * first absent ID. Nothing in the binding changes after construction.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the view it receives to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnScreen;

  @NonNull
  public final ClassicsHeader cHeaderHome;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final Toolbar patientToolbar;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final ImageView taskListBack;

  @NonNull
  public final SmartRefreshLayout taskRefresh;

  @NonNull
  public final TextView tvScreen;

  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnScreen,
      @NonNull ClassicsHeader cHeaderHome, @NonNull LinearLayout layoutBottom,
      @NonNull Toolbar patientToolbar, @NonNull RecyclerView recyclerTask,
      @NonNull ImageView taskListBack, @NonNull SmartRefreshLayout taskRefresh,
      @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.btnScreen = btnScreen;
    this.cHeaderHome = cHeaderHome;
    this.layoutBottom = layoutBottom;
    this.patientToolbar = patientToolbar;
    this.recyclerTask = recyclerTask;
    this.taskListBack = taskListBack;
    this.taskRefresh = taskRefresh;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated tree unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for it
    // while still returning the layout root. Calling with attachToParent true and a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Carries the current lookup's ID out of the labeled block, so the message after it can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.btn_screen;
      ImageButton btnScreen = rootView.findViewById(id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.c_header_home;
      // findViewById searches the whole subtree, not only direct children, so each ID may sit at
      // any depth under the root. If an ID appears more than once, only one of those views is
      // bound.
      ClassicsHeader cHeaderHome = rootView.findViewById(id);
      if (cHeaderHome == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.patient_toolbar;
      Toolbar patientToolbar = rootView.findViewById(id);
      if (patientToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = rootView.findViewById(id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.task_refresh;
      SmartRefreshLayout taskRefresh = rootView.findViewById(id);
      if (taskRefresh == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityTaskBinding((RelativeLayout) rootView, btnScreen, cHeaderHome,
          layoutBottom, patientToolbar, recyclerTask, taskListBack, taskRefresh, tvScreen);
    }
    // getResourceName gives the readable name of the failing ID, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
