/*
 * Binds the adapter_device_inspection_list layout to a holder that includes a RecyclerView, a
 * nested LinearLayoutCompat, a plain View and two text views. inflate hands the newly built tree
 * to bind. bind looks up the five children in order and stops at the first one not found;
 * otherwise it wraps them with the root in a holder whose fields never change, read through those
 * fields and getRoot.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class AdapterDeviceInspectionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutInspectionItems;

  /**
   * Kept as a plain View with no cast, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Only the reference is held; this class sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerInspection;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextImageView tvPerson;

  private AdapterDeviceInspectionListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutInspectionItems, @NonNull View line,
      @NonNull RecyclerView recyclerInspection, @NonNull TextView tvDate,
      @NonNull TextImageView tvPerson) {
    this.rootView = rootView;
    this.layoutInspectionItems = layoutInspectionItems;
    this.line = line;
    this.recyclerInspection = recyclerInspection;
    this.tvDate = tvDate;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceInspectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceInspectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout parameters for the root. false keeps
    // the inflater from adding it, so attachToParent alone decides whether it is attached.
    View root = inflater.inflate(R.layout.adapter_device_inspection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceInspectionListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // findViewById searches rootView and its descendants, so an id absent anywhere in the tree
    // ends the block and that id's name goes into the exception.
    missingId: {
      id = R.id.layout_inspection_items;
      LinearLayoutCompat layoutInspectionItems = (LinearLayoutCompat) rootView.findViewById(id);
      if (layoutInspectionItems == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_inspection;
      RecyclerView recyclerInspection = (RecyclerView) rootView.findViewById(id);
      if (recyclerInspection == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextImageView tvPerson = (TextImageView) rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      return new AdapterDeviceInspectionListBinding((LinearLayoutCompat) rootView,
          layoutInspectionItems, line, recyclerInspection, tvDate, tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
