/*
 * Gives typed access to the four required child views of the task_list_adapter_layout layout,
 * whose root is a RelativeLayout. inflate loads the layout and optionally attaches it, then bind
 * looks up the children in order. bind throws on the first missing id, or builds an instance
 * holding the views.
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

public final class TaskListAdapterLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView lookOverList;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final LinearLayout titleItems;

  private TaskListAdapterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull ImageView lookOverList, @NonNull TextView peopleNum,
      @NonNull LinearLayout titleItems) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.lookOverList = lookOverList;
    this.peopleNum = peopleNum;
    this.titleItems = titleItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the root gets layout params suited to that parent but is
    // attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.task_list_adapter_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListAdapterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and each records its id first. If look_over_list is missing,
      // item_title is found, id ends as R.id.look_over_list, and people_num and title_items are
      // skipped.
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.look_over_list;
      ImageView lookOverList = rootView.findViewById(id);
      if (lookOverList == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = rootView.findViewById(id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.title_items;
      LinearLayout titleItems = rootView.findViewById(id);
      if (titleItems == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout fails this cast with ClassCastException.
      return new TaskListAdapterLayoutBinding((RelativeLayout) rootView, itemTitle, lookOverList,
          peopleNum, titleItems);
    }
    // Only reached on a break; the message carries the resource name of the first missing id, not
    // its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
