/*
 * Binds the include_time_layout tree, a LinearLayout root with four LinearLayout children found
 * under view_time1 to view_time4, to typed final fields. inflate builds the tree and passes its
 * root to bind. bind looks the four IDs up in numeric order and constructs the binding only when
 * all are present; otherwise it throws an exception naming the first missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class IncludeTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewTime1Layout;

  @NonNull
  public final LinearLayout viewTime2Layout;

  @NonNull
  public final LinearLayout viewTime3Layout;

  @NonNull
  public final LinearLayout viewTime4Layout;

  private IncludeTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewTime1Layout, @NonNull LinearLayout viewTime2Layout,
      @NonNull LinearLayout viewTime3Layout, @NonNull LinearLayout viewTime4Layout) {
    this.rootView = rootView;
    this.viewTime1Layout = viewTime1Layout;
    this.viewTime2Layout = viewTime2Layout;
    this.viewTime3Layout = viewTime3Layout;
    this.viewTime4Layout = viewTime4Layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind;
    // attaching happens afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If view_time3 is the first missing child, the break leaves id at R.id.view_time3 and
      // view_time4 is never looked up.
      id = R.id.view_time1;
      LinearLayout viewTime1Layout = rootView.findViewById(id);
      if (viewTime1Layout == null) {
        break missingId;
      }

      id = R.id.view_time2;
      LinearLayout viewTime2Layout = rootView.findViewById(id);
      if (viewTime2Layout == null) {
        break missingId;
      }

      id = R.id.view_time3;
      LinearLayout viewTime3Layout = rootView.findViewById(id);
      if (viewTime3Layout == null) {
        break missingId;
      }

      id = R.id.view_time4;
      LinearLayout viewTime4Layout = rootView.findViewById(id);
      if (viewTime4Layout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new IncludeTimeLayoutBinding((LinearLayout) rootView, viewTime1Layout, viewTime2Layout,
          viewTime3Layout, viewTime4Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
