/*
 * Wraps the adapter_show_main_suit layout, a LinearLayout root containing a delete_main_suit
 * ImageView and an item_main_suit TextView, in typed fields. Both inflate overloads build the tree
 * and pass it to bind. bind looks up the two children in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterShowMainSuitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteMainSuit;

  @NonNull
  public final TextView itemMainSuit;

  @NonNull
  public final LinearLayout layout;

  private AdapterShowMainSuitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteMainSuit, @NonNull TextView itemMainSuit,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.deleteMainSuit = deleteMainSuit;
    this.itemMainSuit = itemMainSuit;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShowMainSuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowMainSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. addView below attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_show_main_suit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowMainSuitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported after the block.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the failed ID. If both children are
      // missing, delete_main_suit is the one reported.
      id = R.id.delete_main_suit;
      ImageView deleteMainSuit = rootView.findViewById(id);
      if (deleteMainSuit == null) {
        break missingId;
      }

      id = R.id.item_main_suit;
      TextView itemMainSuit = rootView.findViewById(id);
      if (itemMainSuit == null) {
        break missingId;
      }

      // The root is reused as layout, so both fields point at one object, and a non-LinearLayout
      // root throws ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new AdapterShowMainSuitBinding((LinearLayout) rootView, deleteMainSuit, itemMainSuit,
          layout);
    }
    // getResourceName turns the failed ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
