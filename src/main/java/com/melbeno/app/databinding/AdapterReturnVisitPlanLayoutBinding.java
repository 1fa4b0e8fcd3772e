/*
 * Binds the views of the adapter_return_visit_plan_layout resource, whose root is a FrameLayout,
 * to final fields for direct access. inflate creates the view tree and passes its root to bind;
 * bind can also be given an existing root. bind resolves eleven children by id in a fixed order
 * and throws on the first that is missing, naming it, so a constructed binding has all fields
 * non-null and they are never reassigned.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterReturnVisitPlanLayoutBinding implements ViewBinding {
  /**
   * Set from the root given to bind after a cast to FrameLayout, which the layout's top element
   * must satisfy.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnDelete and btnEdit must be Button instances in the layout; a view of another class under
   * those ids fails the assignment in bind.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView imgFingers;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOperationButton;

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
   * A ViewStub is replaced in the hierarchy once inflated, so bind must see the tree before this
   * stub is inflated or the view lookup fails and bind throws.
   */
  @NonNull
  public final ViewStub view;

  private AdapterReturnVisitPlanLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnEdit, @NonNull ImageView imgFingers,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutOperationButton,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvSetUp,
      @NonNull TextView tvType, @NonNull TextView tvVisitName, @NonNull ViewStub view) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.imgFingers = imgFingers;
    this.layoutContent = layoutContent;
    this.layoutOperationButton = layoutOperationButton;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvSetUp = tvSetUp;
    this.tvType = tvType;
    this.tvVisitName = tvVisitName;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReturnVisitPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReturnVisitPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // instead of the new root; addView attaches afterwards when asked, and that path requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_return_visit_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReturnVisitPlanLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is written before every lookup, so when a lookup yields null and the block is left, id
    // identifies that view; a full pass reaches the return and skips the throw.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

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

      id = R.id.layout_operation_button;
      LinearLayout layoutOperationButton = rootView.findViewById(id);
      if (layoutOperationButton == null) {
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

      // The last lookup; reaching the return below means all eleven views were found.
      id = R.id.view;
      ViewStub view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new AdapterReturnVisitPlanLayoutBinding((FrameLayout) rootView, btnDelete, btnEdit,
          imgFingers, layoutContent, layoutOperationButton, tvDate, tvDesc, tvSetUp, tvType,
          tvVisitName, view);
    }
    // Example: if btn_delete and btn_edit resolve but img_fingers does not, the third lookup
    // breaks with id equal to R.id.img_fingers, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
