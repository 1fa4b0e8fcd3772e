/*
 * Wraps the pop_select_clinic layout in typed fields: a root cast to RelativeLayout, plus a
 * RecyclerView, an ImageView, a TextView and a plain View. inflate builds the tree from
 * R.layout.pop_select_clinic and forwards it to bind. bind looks up the four views in order and
 * builds the binding only if all of them exist. Otherwise it throws a NullPointerException naming
 * the first absent id. The fields are final and set once in the private constructor, so each
 * binding stays tied to one inflated tree.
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

public final class PopSelectClinicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView clinicList;

  @NonNull
  public final ImageView selectClinicClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2222;

  private PopSelectClinicBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView clinicList, @NonNull ImageView selectClinicClose,
      @NonNull TextView tvTitle, @NonNull View view2222) {
    this.rootView = rootView;
    this.clinicList = clinicList;
    this.selectClinicClose = selectClinicClose;
    this.tvTitle = tvTitle;
    this.view2222 = view2222;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached. When attachToParent is true it is added
    // explicitly on the next lines, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectClinicBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // clinic_list is checked first. If it is missing, bind stops at once and the other three ids
      // are never searched.
      id = R.id.clinic_list;
      RecyclerView clinicList = (RecyclerView) rootView.findViewById(id);
      if (clinicList == null) {
        break missingId;
      }

      id = R.id.select_clinic_close;
      ImageView selectClinicClose = (ImageView) rootView.findViewById(id);
      if (selectClinicClose == null) {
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

      // The root cast comes after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, even when all four children were found.
      return new PopSelectClinicBinding((RelativeLayout) rootView, clinicList, selectClinicClose,
          tvTitle, view2222);
    }
    // Gives the absent view's resource name, for example "com.melbeno.app:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
