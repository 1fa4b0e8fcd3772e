/*
 * Binds the adapter_device_inspection_items_selected layout to a holder for four child views:
 * btnNo, btnYes, radioGroupWhether and tvContent. The inflate overloads build the tree and
 * delegate to bind. bind resolves each view once, so callers read fields instead of searching the
 * tree again.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterDeviceInspectionItemsSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnNo;

  @NonNull
  public final AppCompatTextView btnYes;

  /**
   * Declared and cast as LinearLayoutCompat, so the layout element with this id must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat radioGroupWhether;

  @NonNull
  public final AppCompatTextView tvContent;

  private AdapterDeviceInspectionItemsSelectedBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnNo, @NonNull AppCompatTextView btnYes,
      @NonNull LinearLayoutCompat radioGroupWhether, @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.radioGroupWhether = radioGroupWhether;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceInspectionItemsSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate and calling addView separately attaches the root at most once. If
   * attachToParent is true and parent is null, addView fails with NullPointerException.
   */
  @NonNull
  public static AdapterDeviceInspectionItemsSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_device_inspection_items_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceInspectionItemsSelectedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run btn_no, btn_yes, radio_group_whether, tv_content. If btn_yes and tv_content are
    // both absent, the exception names btn_yes.
    missingId: {
      id = R.id.btn_no;
      AppCompatTextView btnNo = (AppCompatTextView) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatTextView btnYes = (AppCompatTextView) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.radio_group_whether;
      LinearLayoutCompat radioGroupWhether = (LinearLayoutCompat) rootView.findViewById(id);
      if (radioGroupWhether == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast needs the top view to
      // be a LinearLayoutCompat.
      return new AdapterDeviceInspectionItemsSelectedBinding((LinearLayoutCompat) rootView, btnNo,
          btnYes, radioGroupWhether, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
