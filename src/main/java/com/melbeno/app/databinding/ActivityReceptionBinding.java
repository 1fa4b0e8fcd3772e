/*
 * Gives typed access to the views of the activity_reception layout, including a TabLayout, a
 * RecyclerView and a ViewPager2 inside a CoordinatorLayout, under a LinearLayout root. inflate
 * builds the tree and calls bind. bind finds the seven children in a fixed order and throws a
 * NullPointerException naming the first missing id; otherwise it passes them to the private
 * constructor, so every field is non-null.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityReceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout layoutContent;

  @NonNull
  public final TabLayout receptionLayoutTab;

  @NonNull
  public final RecyclerView recyclerReception;

  @NonNull
  public final ImageView taskListBack;

  @NonNull
  public final TextView toolbarOperation;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Filled from R.id.viewPager, which is camel case, unlike the snake-case ids of the other fields
   * here.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument against null.
   */
  private ActivityReceptionBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout layoutContent, @NonNull TabLayout receptionLayoutTab,
      @NonNull RecyclerView recyclerReception, @NonNull ImageView taskListBack,
      @NonNull TextView toolbarOperation, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.receptionLayoutTab = receptionLayoutTab;
    this.recyclerReception = recyclerReception;
    this.taskListBack = taskListBack;
    this.toolbarOperation = toolbarOperation;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout instead of View, which matches the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout root. Attaching, if asked for,
    // happens on the next lines, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_reception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If reception_layout_tab were missing, the block would end there with id equal to
    // R.id.reception_layout_tab, and the later views would not be checked.
    missingId: {
      id = R.id.layout_content;
      // The result is cast to CoordinatorLayout on assignment, so a view of another class under
      // this id throws a ClassCastException rather than giving null.
      CoordinatorLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.reception_layout_tab;
      TabLayout receptionLayoutTab = rootView.findViewById(id);
      if (receptionLayoutTab == null) {
        break missingId;
      }

      id = R.id.recycler_reception;
      RecyclerView recyclerReception = rootView.findViewById(id);
      if (recyclerReception == null) {
        break missingId;
      }

      id = R.id.task_list_back;
      ImageView taskListBack = rootView.findViewById(id);
      if (taskListBack == null) {
        break missingId;
      }

      id = R.id.toolbar_operation;
      TextView toolbarOperation = rootView.findViewById(id);
      if (toolbarOperation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout, or this cast
      // throws.
      return new ActivityReceptionBinding((LinearLayout) rootView, layoutContent,
          receptionLayoutTab, recyclerReception, taskListBack, toolbarOperation, toolbarTitle,
          viewPager);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
