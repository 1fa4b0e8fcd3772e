/*
 * Binds the views of the adapter_return_visit_history_layout resource to typed final fields, so
 * callers read fields instead of searching the view tree. Both inflate overloads build the layout
 * and hand its root to bind, which also accepts a view inflated elsewhere. bind looks up eight
 * children by id in a fixed order and either builds the binding from all of them or throws, naming
 * the first id it could not find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterReturnVisitHistoryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFingers;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSetUp;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVisitName;

  /**
   * A ViewStub drops out of the hierarchy once inflated, so bind must run before this stub is
   * inflated or its lookup returns null and bind throws.
   */
  @NonNull
  public final ViewStub view;

  private AdapterReturnVisitHistoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFingers, @NonNull LinearLayout layoutContent, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvSetUp, @NonNull TextView tvType,
      @NonNull TextView tvVisitName, @NonNull ViewStub view) {
    this.rootView = rootView;
    this.imgFingers = imgFingers;
    this.layoutContent = layoutContent;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSetUp = tvSetUp;
    this.tvType = tvType;
    this.tvVisitName = tvVisitName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnVisitHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnVisitHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, since attaching would make it return the parent
    // instead of the layout's root; parent only supplies layout params here, and addView attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_return_visit_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnVisitHistoryLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing view's id;
    // when all lookups succeed, the return inside the block skips the throw.
    missingId: {
      id = R.id.img_fingers;
      ImageView imgFingers = rootView.findViewById(id);
      if (imgFingers == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_set_up;
      TextView tvSetUp = rootView.findViewById(id);
      if (tvSetUp == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_visit_name;
      TextView tvVisitName = rootView.findViewById(id);
      if (tvVisitName == null) {
        break missingId;
      }

      id = R.id.view;
      ViewStub view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new AdapterReturnVisitHistoryLayoutBinding((LinearLayout) rootView, imgFingers,
          layoutContent, tvDate, tvDesc, tvSetUp, tvType, tvVisitName, view);
    }
    // Example: if img_fingers and layout_content are found but tv_date is not, id equals
    // R.id.tv_date and the message ends with its full resource name, in the form
    // package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
