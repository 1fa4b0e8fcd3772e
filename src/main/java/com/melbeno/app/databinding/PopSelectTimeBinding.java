/*
 * Binds the pop_select_time layout, whose root is cast to RelativeLayout, to four typed fields.
 * Either inflate overload creates the tree from R.layout.pop_select_time and hands it to bind.
 * bind can also be called directly on a view inflated elsewhere. bind looks up select_time_close
 * first, then time_list, tv_title and view2222. A missing id stops the sequence and throws a
 * NullPointerException naming that id, so callers get either a binding with all fields set or an
 * exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopSelectTimeBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout after the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView selectTimeClose;

  @NonNull
  public final RecyclerView timeList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2222;

  private PopSelectTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView selectTimeClose, @NonNull RecyclerView timeList,
      @NonNull TextView tvTitle, @NonNull View view2222) {
    this.rootView = rootView;
    this.selectTimeClose = selectTimeClose;
    this.timeList = timeList;
    this.tvTitle = tvTitle;
    this.view2222 = view2222;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done manually below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectTimeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The close ImageView is checked first here. If it is missing, time_list and the later ids
      // are never searched.
      id = R.id.select_time_close;
      ImageView selectTimeClose = (ImageView) rootView.findViewById(id);
      if (selectTimeClose == null) {
        break missingId;
      }

      id = R.id.time_list;
      RecyclerView timeList = (RecyclerView) rootView.findViewById(id);
      if (timeList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2222;
      View view2222 = rootView.findViewById(id);
      if (view2222 == null) {
        break missingId;
      }

      // This line runs only once all four views exist. If rootView is not a RelativeLayout, the
      // cast throws ClassCastException.
      return new PopSelectTimeBinding((RelativeLayout) rootView, selectTimeClose, timeList, tvTitle,
          view2222);
    }
    // Turns the id into a name such as "com.melbeno.app:id/time_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
