/*
 * Inflates the cut_brand_layout layout, whose root is a LinearLayout, and binds a TextView and a
 * RecyclerView. Both inflate paths end in bind, which checks the ids pop_cancle and pop_rv_list in
 * that order. It throws on the first one missing, naming it, and otherwise returns an instance
 * with both fields non-null.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class CutBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView popCancel;

  @NonNull
  public final RecyclerView popRvList;

  /**
   * Private, so bind is the only way to get an instance, and only after both views were found.
   */
  private CutBrandLayoutBinding(@NonNull LinearLayout root, @NonNull TextView popCancel,
      @NonNull RecyclerView popRvList) {
    this.root = root;
    this.popCancel = popCancel;
    this.popRvList = popRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CutBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params suit the parent, then adds the view only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cut_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutBrandLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The field popCancel is bound from the id pop_cancle; the two spellings differ, so
      // searching for one will not find the other.
      id = R.id.pop_cancle;
      TextView popCancel = rootView.findViewById(id);
      if (popCancel == null) {
        break missingId;
      }

      // If this lookup fails, id already holds pop_rv_list, so the exception names the list rather
      // than the text view.
      id = R.id.pop_rv_list;
      RecyclerView popRvList = rootView.findViewById(id);
      if (popRvList == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CutBrandLayoutBinding((LinearLayout) rootView, popCancel, popRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
