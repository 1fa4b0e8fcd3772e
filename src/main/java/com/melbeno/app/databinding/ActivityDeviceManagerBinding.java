/*
 * Holds typed references to the views of the activity_device_manager layout: a back button, a
 * toolbar, a content container, a divider-like plain view and six TextImageView entries. inflate
 * produces the tree and bind resolves each child by ID in a fixed order, building the binding only
 * when all ten are present and otherwise throwing with the name of the first missing one. getRoot
 * hands back the top LinearLayoutCompat that bind received.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class ActivityDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Typed as plain View, so bind needs no cast for it and a view of any class under this ID is
   * accepted.
   */
  @NonNull
  public final View deviceListLine;

  @NonNull
  public final Toolbar followupMsgTitles;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final TextImageView tvDeviceInspection;

  @NonNull
  public final TextImageView tvDeviceInspectionHistory;

  @NonNull
  public final TextImageView tvDeviceInspectionList;

  @NonNull
  public final TextImageView tvDeviceList;

  @NonNull
  public final TextImageView tvDeviceRepair;

  @NonNull
  public final TextImageView tvWarrantyHistory;

  /**
   * Takes the ten views in the order bind finds them; it is private, so code outside this class
   * cannot build a binding with null fields.
   */
  private ActivityDeviceManagerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull View deviceListLine,
      @NonNull Toolbar followupMsgTitles, @NonNull LinearLayoutCompat layoutContent,
      @NonNull TextImageView tvDeviceInspection, @NonNull TextImageView tvDeviceInspectionHistory,
      @NonNull TextImageView tvDeviceInspectionList, @NonNull TextImageView tvDeviceList,
      @NonNull TextImageView tvDeviceRepair, @NonNull TextImageView tvWarrantyHistory) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.deviceListLine = deviceListLine;
    this.followupMsgTitles = followupMsgTitles;
    this.layoutContent = layoutContent;
    this.tvDeviceInspection = tvDeviceInspection;
    this.tvDeviceInspectionHistory = tvDeviceInspectionHistory;
    this.tvDeviceInspectionList = tvDeviceInspectionList;
    this.tvDeviceList = tvDeviceList;
    this.tvDeviceRepair = tvDeviceRepair;
    this.tvWarrantyHistory = tvWarrantyHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater never attaches, and parent only supplies layout parameters;
    // attaching happens by addView only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceManagerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup jump straight to the error path with id still set to
    // that lookup's ID, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.device_list_line;
      // No cast: findViewById already returns View, so any view with this ID passes the check.
      View deviceListLine = rootView.findViewById(id);
      if (deviceListLine == null) {
        break missingId;
      }

      id = R.id.followup_msg_titles;
      Toolbar followupMsgTitles = (Toolbar) rootView.findViewById(id);
      if (followupMsgTitles == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_device_inspection;
      // TextImageView is the app's own view class; the cast throws ClassCastException if the view
      // with this ID is of a different type.
      TextImageView tvDeviceInspection = (TextImageView) rootView.findViewById(id);
      if (tvDeviceInspection == null) {
        break missingId;
      }

      id = R.id.tv_device_inspection_history;
      TextImageView tvDeviceInspectionHistory = (TextImageView) rootView.findViewById(id);
      if (tvDeviceInspectionHistory == null) {
        break missingId;
      }

      id = R.id.tv_device_inspection_list;
      TextImageView tvDeviceInspectionList = (TextImageView) rootView.findViewById(id);
      if (tvDeviceInspectionList == null) {
        break missingId;
      }

      id = R.id.tv_device_list;
      TextImageView tvDeviceList = (TextImageView) rootView.findViewById(id);
      if (tvDeviceList == null) {
        break missingId;
      }

      id = R.id.tv_device_repair;
      TextImageView tvDeviceRepair = (TextImageView) rootView.findViewById(id);
      if (tvDeviceRepair == null) {
        break missingId;
      }

      id = R.id.tv_warranty_history;
      TextImageView tvWarrantyHistory = (TextImageView) rootView.findViewById(id);
      if (tvWarrantyHistory == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the root cast throws
      // ClassCastException unless rootView is a LinearLayoutCompat.
      return new ActivityDeviceManagerBinding((LinearLayoutCompat) rootView, btnBack,
          deviceListLine, followupMsgTitles, layoutContent, tvDeviceInspection,
          tvDeviceInspectionHistory, tvDeviceInspectionList, tvDeviceList, tvDeviceRepair,
          tvWarrantyHistory);
    }
    // For example, if the first eight views exist but tv_device_repair does not, id is
    // R.id.tv_device_repair here and tv_warranty_history was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
