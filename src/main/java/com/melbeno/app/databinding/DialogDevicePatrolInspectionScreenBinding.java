/*
 * Holds final references to the child views of the inspection filter dialog layout, so callers can
 * read and change them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up all fourteen child views by id and passes them, with the root,
 * to the private constructor. bind can also wrap a tree inflated elsewhere. Each reference is set
 * once, so the binding stays tied to the tree it was built from and must be rebuilt if that tree
 * is replaced.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.flowlayout.TagFlowLayout;

/**
 * 巡检筛选弹窗
 */
public final class DialogDevicePatrolInspectionScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the interface's View
   * to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutClinic;

  @NonNull
  public final LinearLayout layoutDateRange;

  @NonNull
  public final LinearLayoutCompat layoutType;

  @NonNull
  public final AppCompatRadioButton radioAll;

  @NonNull
  public final AppCompatRadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroupType;

  @NonNull
  public final AppCompatRadioButton radioMonth;

  /**
   * This is the app's own flow layout class; bind only checks that it exists and adds no tags or
   * adapter to it.
   */
  @NonNull
  public final TagFlowLayout tabFlowClinic;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogDevicePatrolInspectionScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayoutCompat layoutClinic, @NonNull LinearLayout layoutDateRange,
      @NonNull LinearLayoutCompat layoutType, @NonNull AppCompatRadioButton radioAll,
      @NonNull AppCompatRadioButton radioDay, @NonNull RadioGroup radioGroupType,
      @NonNull AppCompatRadioButton radioMonth, @NonNull TagFlowLayout tabFlowClinic,
      @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.layoutButton = layoutButton;
    this.layoutClinic = layoutClinic;
    this.layoutDateRange = layoutDateRange;
    this.layoutType = layoutType;
    this.radioAll = radioAll;
    this.radioDay = radioDay;
    this.radioGroupType = radioGroupType;
    this.radioMonth = radioMonth;
    this.tabFlowClinic = tabFlowClinic;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static DialogDevicePatrolInspectionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDevicePatrolInspectionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root. Attaching is done by hand below, so bind always gets the
    // layout's own root rather than the parent the inflater would otherwise return.
    View root = inflater.inflate(R.layout.dialog_device_patrol_inspection_screen, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePatrolInspectionScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still names the view that was not found. Only the first missing view
    // in this order is reported; for example, if both btn_reset and tv_title are absent, the
    // message names btn_reset.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_clinic;
      LinearLayoutCompat layoutClinic = rootView.findViewById(id);
      if (layoutClinic == null) {
        break missingId;
      }

      id = R.id.layout_date_range;
      LinearLayout layoutDateRange = rootView.findViewById(id);
      if (layoutDateRange == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayoutCompat layoutType = rootView.findViewById(id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.radio_all;
      AppCompatRadioButton radioAll = rootView.findViewById(id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_day;
      AppCompatRadioButton radioDay = rootView.findViewById(id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radio_group_type;
      RadioGroup radioGroupType = rootView.findViewById(id);
      if (radioGroupType == null) {
        break missingId;
      }

      id = R.id.radio_month;
      AppCompatRadioButton radioMonth = rootView.findViewById(id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.tab_flow_clinic;
      TagFlowLayout tabFlowClinic = rootView.findViewById(id);
      if (tabFlowClinic == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a tree with a different root type fails with
      // ClassCastException even when every id is present.
      return new DialogDevicePatrolInspectionScreenBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnReset, layoutButton, layoutClinic, layoutDateRange, layoutType, radioAll, radioDay,
          radioGroupType, radioMonth, tabFlowClinic, tvEndDate, tvStartDate, tvTitle);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry, so the
    // message points at the id in the layout file rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
