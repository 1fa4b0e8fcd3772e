/*
 * Holds the views of the dialog_select_doctor_and_time layout: a RelativeLayout root plus eighteen
 * required children. These are two ImageViews, five TextViews, two RelativeLayouts, six
 * LinearLayouts, a plain View, a RecyclerView and a SmartRefreshLayout from the SmartRefresh
 * library. inflate builds the tree and passes its root to bind. bind resolves the children one by
 * one in a fixed order and builds the binding only when all eighteen are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogSelectDoctorAndTimeBinding implements ViewBinding {
  /**
   * Private, and typed RelativeLayout because bind casts the supplied root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView imageModel;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutGuide;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutSeventeen;

  @NonNull
  public final LinearLayout layoutTen;

  @NonNull
  public final LinearLayout layoutThirteen;

  @NonNull
  public final LinearLayout layoutTimeTitle;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Declared as plain View, so the lookup for line accepts a child of any view class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerDoctorAndTime;

  /**
   * bind checks only that this id resolves to a SmartRefreshLayout, not how it is nested relative
   * to recyclerDoctorAndTime.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAux;

  /**
   * Private, so every instance comes from bind, which has checked each argument for null before
   * calling here.
   */
  private DialogSelectDoctorAndTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnKnow, @NonNull ImageView imageModel,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutGuide,
      @NonNull LinearLayout layoutHint, @NonNull LinearLayout layoutSeventeen,
      @NonNull LinearLayout layoutTen, @NonNull LinearLayout layoutThirteen,
      @NonNull LinearLayout layoutTimeTitle, @NonNull LinearLayout layoutTitle, @NonNull View line,
      @NonNull RecyclerView recyclerDoctorAndTime, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvContent, @NonNull TextView tvModel, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAux) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnKnow = btnKnow;
    this.imageModel = imageModel;
    this.layoutContent = layoutContent;
    this.layoutGuide = layoutGuide;
    this.layoutHint = layoutHint;
    this.layoutSeventeen = layoutSeventeen;
    this.layoutTen = layoutTen;
    this.layoutThirteen = layoutThirteen;
    this.layoutTimeTitle = layoutTimeTitle;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.recyclerDoctorAndTime = recyclerDoctorAndTime;
    this.smartRefresh = smartRefresh;
    this.tvContent = tvContent;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
    this.tvTitleAux = tvTitleAux;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDoctorAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDoctorAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation because inflate with attach set to true would
    // return the parent instead of the dialog's root.
    View root = inflater.inflate(R.layout.dialog_select_doctor_and_time, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDoctorAndTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Suppose btn_close, btn_know and image_model are present but layout_content is absent. The
    // fourth lookup then breaks out with id equal to R.id.layout_content, and the message names
    // layout_content even if later views such as tv_title_aux are missing too.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_know;
      TextView btnKnow = rootView.findViewById(id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.image_model;
      ImageView imageModel = rootView.findViewById(id);
      if (imageModel == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_guide;
      RelativeLayout layoutGuide = rootView.findViewById(id);
      if (layoutGuide == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_seventeen;
      LinearLayout layoutSeventeen = rootView.findViewById(id);
      if (layoutSeventeen == null) {
        break missingId;
      }

      id = R.id.layout_ten;
      LinearLayout layoutTen = rootView.findViewById(id);
      if (layoutTen == null) {
        break missingId;
      }

      id = R.id.layout_thirteen;
      LinearLayout layoutThirteen = rootView.findViewById(id);
      if (layoutThirteen == null) {
        break missingId;
      }

      id = R.id.layout_time_title;
      LinearLayout layoutTimeTitle = rootView.findViewById(id);
      if (layoutTimeTitle == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated id binds whichever view that search reaches first.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_doctor_and_time;
      RecyclerView recyclerDoctorAndTime = rootView.findViewById(id);
      if (recyclerDoctorAndTime == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_aux;
      TextView tvTitleAux = rootView.findViewById(id);
      if (tvTitleAux == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eighteen lookups succeed.
      return new DialogSelectDoctorAndTimeBinding((RelativeLayout) rootView, btnClose, btnKnow,
          imageModel, layoutContent, layoutGuide, layoutHint, layoutSeventeen, layoutTen,
          layoutThirteen, layoutTimeTitle, layoutTitle, line, recyclerDoctorAndTime, smartRefresh,
          tvContent, tvModel, tvTitle, tvTitleAux);
    }
    // The name comes back in package:type/entry form and is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
