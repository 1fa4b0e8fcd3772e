/*
 * Caches the eleven child views of the repair-record filter layout behind final fields, so screens
 * can fill and read the filter without calling findViewById themselves. The inflate overloads
 * create the tree, optionally attach it to a container, and delegate to bind. bind resolves each
 * id in a fixed order and either returns a complete binding or throws, naming the first id it
 * could not find. No partially filled binding is ever returned.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.flowlayout.TagFlowLayout;

/**
 * 维修记录筛选弹窗
 */
public final class DialogDeviceRepairHistoryScreenBinding implements ViewBinding {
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

  /**
   * One of two independent date-range rows: the completion range and the repair range each have
   * their own start and end text views, and bind resolves all four separately.
   */
  @NonNull
  public final LinearLayout layoutCompleteDateRange;

  @NonNull
  public final LinearLayout layoutRepairDateRange;

  @NonNull
  public final TagFlowLayout tabFlowClinic;

  @NonNull
  public final TextView tvCompleteDateEnd;

  @NonNull
  public final TextView tvCompleteDateStart;

  @NonNull
  public final TextView tvRepairDateEnd;

  @NonNull
  public final TextView tvRepairDateStart;

  /**
   * Reachable only through bind, which guarantees every argument is non-null before calling it.
   */
  private DialogDeviceRepairHistoryScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnConfirm, @NonNull TextView btnReset, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayoutCompat layoutClinic, @NonNull LinearLayout layoutCompleteDateRange,
      @NonNull LinearLayout layoutRepairDateRange, @NonNull TagFlowLayout tabFlowClinic,
      @NonNull TextView tvCompleteDateEnd, @NonNull TextView tvCompleteDateStart,
      @NonNull TextView tvRepairDateEnd, @NonNull TextView tvRepairDateStart) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.layoutButton = layoutButton;
    this.layoutClinic = layoutClinic;
    this.layoutCompleteDateRange = layoutCompleteDateRange;
    this.layoutRepairDateRange = layoutRepairDateRange;
    this.tabFlowClinic = tabFlowClinic;
    this.tvCompleteDateEnd = tvCompleteDateEnd;
    this.tvCompleteDateStart = tvCompleteDateStart;
    this.tvRepairDateEnd = tvRepairDateEnd;
    this.tvRepairDateStart = tvRepairDateStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceRepairHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must place the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceRepairHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually keeps the returned root
    // equal to the layout's own root, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_device_repair_history_screen, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceRepairHistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, and id
    // still holds the id that failed. A null from findViewById means that id is absent from the
    // root and from all of its descendants.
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

      id = R.id.layout_complete_date_range;
      LinearLayout layoutCompleteDateRange = rootView.findViewById(id);
      if (layoutCompleteDateRange == null) {
        break missingId;
      }

      id = R.id.layout_repair_date_range;
      LinearLayout layoutRepairDateRange = rootView.findViewById(id);
      if (layoutRepairDateRange == null) {
        break missingId;
      }

      id = R.id.tab_flow_clinic;
      TagFlowLayout tabFlowClinic = rootView.findViewById(id);
      if (tabFlowClinic == null) {
        break missingId;
      }

      id = R.id.tv_complete_date_end;
      TextView tvCompleteDateEnd = rootView.findViewById(id);
      if (tvCompleteDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_complete_date_start;
      TextView tvCompleteDateStart = rootView.findViewById(id);
      if (tvCompleteDateStart == null) {
        break missingId;
      }

      id = R.id.tv_repair_date_end;
      TextView tvRepairDateEnd = rootView.findViewById(id);
      if (tvRepairDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_repair_date_start;
      TextView tvRepairDateStart = rootView.findViewById(id);
      if (tvRepairDateStart == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayoutCompat, this cast throws ClassCastException
      // after all the lookups have succeeded.
      return new DialogDeviceRepairHistoryScreenBinding((LinearLayoutCompat) rootView, btnConfirm,
          btnReset, layoutButton, layoutClinic, layoutCompleteDateRange, layoutRepairDateRange,
          tabFlowClinic, tvCompleteDateEnd, tvCompleteDateStart, tvRepairDateEnd, tvRepairDateStart);
    }
    // The numeric id is turned into its resource name so the exception message identifies the
    // missing view by the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
