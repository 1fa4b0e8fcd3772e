/*
 * Binds the adapter_childs_tag layout: bind looks up the one child TextView by id, then reuses the
 * root itself as the layout field. As a result, rootView and layout always refer to the same
 * LinearLayout object.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterChildsTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainSuitChild;

  /**
   * Same object as rootView, so changes made through either reference act on the same root view.
   */
  @NonNull
  public final LinearLayout layout;

  private AdapterChildsTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainSuitChild, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.mainSuitChild = mainSuitChild;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildsTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildsTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.adapter_childs_tag, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildsTagBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Only the text child is looked up by id, so it is the only view whose absence this block can
    // report.
    missingId: {
      id = R.id.main_suit_child;
      TextView mainSuitChild = rootView.findViewById(id);
      if (mainSuitChild == null) {
        break missingId;
      }

      // Takes the root itself rather than searching by id, so this step cannot fail for a missing
      // view; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      // The same root is passed twice, once as rootView and once as layout.
      return new AdapterChildsTagBinding((LinearLayout) rootView, mainSuitChild, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
