/*
 * Binds the adapter_material_charge_items layout, whose root is a LinearLayoutCompat holding three
 * TextViews for name, number and price. inflate builds the tree and defers to bind, which resolves
 * the three children in that order. bind returns a complete instance or throws with the resource
 * name of the first child not found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterMaterialChargeItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView settlementItemsName;

  @NonNull
  public final TextView settlementItemsNum;

  @NonNull
  public final TextView settlementItemsPrice;

  private AdapterMaterialChargeItemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView settlementItemsName, @NonNull TextView settlementItemsNum,
      @NonNull TextView settlementItemsPrice) {
    this.rootView = rootView;
    this.settlementItemsName = settlementItemsName;
    this.settlementItemsNum = settlementItemsNum;
    this.settlementItemsPrice = settlementItemsPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMaterialChargeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMaterialChargeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies the layout parameters for the root. With a null parent, the
    // root's layout_ attributes have nothing to resolve against and are dropped.
    View root = inflater.inflate(R.layout.adapter_material_charge_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMaterialChargeItemsBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message. If name and price are both missing, only
    // settlement_items_name is reported; once that view exists, the next run reports
    // settlement_items_price.
    missingId: {
      TextView settlementItemsName = (TextView) rootView.findViewById(R.id.settlement_items_name);
      if (settlementItemsName == null) {
        id = R.id.settlement_items_name;
        break missingId;
      }
      TextView settlementItemsNum = (TextView) rootView.findViewById(R.id.settlement_items_num);
      if (settlementItemsNum == null) {
        id = R.id.settlement_items_num;
        break missingId;
      }
      TextView settlementItemsPrice = (TextView) rootView.findViewById(R.id.settlement_items_price);
      if (settlementItemsPrice == null) {
        id = R.id.settlement_items_price;
        break missingId;
      }
      // The root cast assumes the top element is a LinearLayoutCompat, and any other class throws
      // ClassCastException.
      return new AdapterMaterialChargeItemsBinding((LinearLayoutCompat) rootView,
          settlementItemsName, settlementItemsNum, settlementItemsPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
