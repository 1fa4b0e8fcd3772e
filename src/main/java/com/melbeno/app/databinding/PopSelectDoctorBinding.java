/*
 * Exposes the pop_select_doctor layout through typed fields: a root cast to RelativeLayout, a
 * RecyclerView, an ImageView, a TextView and a plain View. inflate creates the tree from
 * R.layout.pop_select_doctor and passes it to bind, which resolves doctor_list,
 * select_doctor_close, tv_title and view2222 in that order. If every lookup succeeds, the private
 * constructor stores them in final fields. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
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

public final class PopSelectDoctorBinding implements ViewBinding {
  /**
   * The root view bind received, cast to RelativeLayout. getRoot returns this instance, not a
   * copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final ImageView selectDoctorClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2222;

  private PopSelectDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView doctorList, @NonNull ImageView selectDoctorClose,
      @NonNull TextView tvTitle, @NonNull View view2222) {
    this.rootView = rootView;
    this.doctorList = doctorList;
    this.selectDoctorClose = selectDoctorClose;
    this.tvTitle = tvTitle;
    this.view2222 = view2222;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree stands alone until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call, and attaching happens only through the addView below. That
    // step fails unless parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_select_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDoctorBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doctor_list;
      // findViewById also matches rootView itself and views at any depth below it. A view of
      // another class under doctor_list makes this cast throw ClassCastException.
      RecyclerView doctorList = (RecyclerView) rootView.findViewById(id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.select_doctor_close;
      ImageView selectDoctorClose = (ImageView) rootView.findViewById(id);
      if (selectDoctorClose == null) {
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

      // Each argument was checked for null above, so the binding never holds a null field.
      return new PopSelectDoctorBinding((RelativeLayout) rootView, doctorList, selectDoctorClose,
          tvTitle, view2222);
    }
    // The message carries a name like "com.melbeno.app:id/view2222".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
