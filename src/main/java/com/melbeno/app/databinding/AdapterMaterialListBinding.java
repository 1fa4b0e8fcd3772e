/*
 * Wraps one inflated material-list row so callers reach its image, its returned-marker container
 * and its text views through typed final fields instead of repeated id lookups. Callers either
 * inflate the row layout through one of the two inflate overloads, both of which end in bind, or
 * pass an already inflated view straight to bind. bind resolves the eighteen required children by
 * id in a fixed order and builds the binding only once all of them are found. The first missing
 * child aborts with an exception that names its id. The object holds no other state, and its
 * fields cannot change after construction.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterMaterialListBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached only through getRoot, which narrows the ViewBinding
   * return type to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageMaterial;

  /**
   * Container found under R.id.layout_returned; bind requires it to exist, but this class never
   * changes its visibility or contents.
   */
  @NonNull
  public final LinearLayoutCompat layoutReturned;

  /**
   * From here down, every value view except tvMaterialName and tvScanType has a matching ...Hint
   * view, and bind requires both views of each pair.
   */
  @NonNull
  public final TextView tvBatchNumber;

  @NonNull
  public final TextView tvBatchNumberHint;

  @NonNull
  public final TextView tvDrugsType;

  @NonNull
  public final TextView tvDrugsTypeHint;

  @NonNull
  public final TextView tvManufacturerCode;

  @NonNull
  public final TextView tvManufacturerCodeHint;

  @NonNull
  public final TextView tvMaterialAttr;

  @NonNull
  public final TextView tvMaterialAttrHint;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvMaterialNumber;

  @NonNull
  public final TextView tvMaterialNumberHint;

  @NonNull
  public final TextView tvScanType;

  @NonNull
  public final TextView tvUniqueCode;

  @NonNull
  public final TextView tvUniqueCodeHint;

  @NonNull
  public final TextView tvValidityDate;

  @NonNull
  public final TextView tvValidityDateHint;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null before calling this.
   */
  private AdapterMaterialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageMaterial, @NonNull LinearLayoutCompat layoutReturned,
      @NonNull TextView tvBatchNumber, @NonNull TextView tvBatchNumberHint,
      @NonNull TextView tvDrugsType, @NonNull TextView tvDrugsTypeHint,
      @NonNull TextView tvManufacturerCode, @NonNull TextView tvManufacturerCodeHint,
      @NonNull TextView tvMaterialAttr, @NonNull TextView tvMaterialAttrHint,
      @NonNull TextView tvMaterialName, @NonNull TextView tvMaterialNumber,
      @NonNull TextView tvMaterialNumberHint, @NonNull TextView tvScanType,
      @NonNull TextView tvUniqueCode, @NonNull TextView tvUniqueCodeHint,
      @NonNull TextView tvValidityDate, @NonNull TextView tvValidityDateHint) {
    this.rootView = rootView;
    this.imageMaterial = imageMaterial;
    this.layoutReturned = layoutReturned;
    this.tvBatchNumber = tvBatchNumber;
    this.tvBatchNumberHint = tvBatchNumberHint;
    this.tvDrugsType = tvDrugsType;
    this.tvDrugsTypeHint = tvDrugsTypeHint;
    this.tvManufacturerCode = tvManufacturerCode;
    this.tvManufacturerCodeHint = tvManufacturerCodeHint;
    this.tvMaterialAttr = tvMaterialAttr;
    this.tvMaterialAttrHint = tvMaterialAttrHint;
    this.tvMaterialName = tvMaterialName;
    this.tvMaterialNumber = tvMaterialNumber;
    this.tvMaterialNumberHint = tvMaterialNumberHint;
    this.tvScanType = tvScanType;
    this.tvUniqueCode = tvUniqueCode;
    this.tvUniqueCodeHint = tvUniqueCodeHint;
    this.tvValidityDate = tvValidityDate;
    this.tvValidityDateHint = tvValidityDateHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached-row overload: it passes a null parent and false, so the inflated root gets no
   * parent-derived layout params and is not added to any view.
   */
  @NonNull
  public static AdapterMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned View is the row itself rather than the
    // parent. A parent that is given still supplies layout params for the row's root.
    View root = inflater.inflate(R.layout.adapter_material_list, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent, this
    // fails with a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks each child up under rootView with findViewById, which also matches rootView itself. The
   * order of lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static AdapterMaterialListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction
    // entirely.
    missingId: {
      id = R.id.image_material;
      AppCompatImageView imageMaterial = rootView.findViewById(id);
      if (imageMaterial == null) {
        break missingId;
      }

      id = R.id.layout_returned;
      LinearLayoutCompat layoutReturned = rootView.findViewById(id);
      if (layoutReturned == null) {
        break missingId;
      }

      id = R.id.tv_batch_number;
      TextView tvBatchNumber = rootView.findViewById(id);
      if (tvBatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_batch_number_hint;
      TextView tvBatchNumberHint = rootView.findViewById(id);
      if (tvBatchNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_drugs_type;
      TextView tvDrugsType = rootView.findViewById(id);
      if (tvDrugsType == null) {
        break missingId;
      }

      id = R.id.tv_drugs_type_hint;
      TextView tvDrugsTypeHint = rootView.findViewById(id);
      if (tvDrugsTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_code;
      TextView tvManufacturerCode = rootView.findViewById(id);
      if (tvManufacturerCode == null) {
        break missingId;
      }

      id = R.id.tv_manufacturer_code_hint;
      TextView tvManufacturerCodeHint = rootView.findViewById(id);
      if (tvManufacturerCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_material_attr;
      TextView tvMaterialAttr = rootView.findViewById(id);
      if (tvMaterialAttr == null) {
        break missingId;
      }

      id = R.id.tv_material_attr_hint;
      TextView tvMaterialAttrHint = rootView.findViewById(id);
      if (tvMaterialAttrHint == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_material_number;
      TextView tvMaterialNumber = rootView.findViewById(id);
      if (tvMaterialNumber == null) {
        break missingId;
      }

      id = R.id.tv_material_number_hint;
      TextView tvMaterialNumberHint = rootView.findViewById(id);
      if (tvMaterialNumberHint == null) {
        break missingId;
      }

      id = R.id.tv_scan_type;
      TextView tvScanType = rootView.findViewById(id);
      if (tvScanType == null) {
        break missingId;
      }

      id = R.id.tv_unique_code;
      TextView tvUniqueCode = rootView.findViewById(id);
      if (tvUniqueCode == null) {
        break missingId;
      }

      id = R.id.tv_unique_code_hint;
      TextView tvUniqueCodeHint = rootView.findViewById(id);
      if (tvUniqueCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_validity_date;
      TextView tvValidityDate = rootView.findViewById(id);
      if (tvValidityDate == null) {
        break missingId;
      }

      id = R.id.tv_validity_date_hint;
      TextView tvValidityDateHint = rootView.findViewById(id);
      if (tvValidityDateHint == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new AdapterMaterialListBinding((ConstraintLayout) rootView, imageMaterial,
          layoutReturned, tvBatchNumber, tvBatchNumberHint, tvDrugsType, tvDrugsTypeHint,
          tvManufacturerCode, tvManufacturerCodeHint, tvMaterialAttr, tvMaterialAttrHint,
          tvMaterialName, tvMaterialNumber, tvMaterialNumberHint, tvScanType, tvUniqueCode,
          tvUniqueCodeHint, tvValidityDate, tvValidityDateHint);
    }
    // Turns the numeric id into its full resource name (package, type and entry). For example, a
    // row lacking tv_scan_type reports that entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
