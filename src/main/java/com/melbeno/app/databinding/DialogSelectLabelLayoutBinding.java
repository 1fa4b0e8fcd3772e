/*
 * Wraps the dialog_select_label_layout view tree. Unlike a RelativeLayout-rooted binding, its root
 * is a LinearLayout. It exposes seven required children as final fields: two TextViews, one
 * LinearLayout and four RecyclerViews. inflate turns the layout into views and delegates to bind.
 * bind finds each child by id and either constructs the binding or throws an exception naming the
 * first id it could not resolve.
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

public final class DialogSelectLabelLayoutBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so getRoot returns that class and bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout layoutLabel;

  @NonNull
  public final RecyclerView recyclerFirstLabel;

  @NonNull
  public final RecyclerView recyclerFourLabel;

  @NonNull
  public final RecyclerView recyclerSecondLabel;

  @NonNull
  public final RecyclerView recyclerThreeLabel;

  private DialogSelectLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout layoutLabel, @NonNull RecyclerView recyclerFirstLabel,
      @NonNull RecyclerView recyclerFourLabel, @NonNull RecyclerView recyclerSecondLabel,
      @NonNull RecyclerView recyclerThreeLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutLabel = layoutLabel;
    this.recyclerFirstLabel = recyclerFirstLabel;
    this.recyclerFourLabel = recyclerFourLabel;
    this.recyclerSecondLabel = recyclerSecondLabel;
    this.recyclerThreeLabel = recyclerThreeLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate, because attaching there would make inflate
    // return the parent rather than the new root.
    View root = inflater.inflate(R.layout.dialog_select_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLabelLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // The recycler ids are searched in the order first, four, second, three. For example, if
    // recycler_four_label and recycler_three_label are both missing, the lookup for
    // recycler_four_label breaks out first, so only that name appears in the message.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_label;
      LinearLayout layoutLabel = rootView.findViewById(id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.recycler_first_label;
      RecyclerView recyclerFirstLabel = rootView.findViewById(id);
      if (recyclerFirstLabel == null) {
        break missingId;
      }

      id = R.id.recycler_four_label;
      RecyclerView recyclerFourLabel = rootView.findViewById(id);
      if (recyclerFourLabel == null) {
        break missingId;
      }

      id = R.id.recycler_second_label;
      RecyclerView recyclerSecondLabel = rootView.findViewById(id);
      if (recyclerSecondLabel == null) {
        break missingId;
      }

      id = R.id.recycler_three_label;
      RecyclerView recyclerThreeLabel = rootView.findViewById(id);
      if (recyclerThreeLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. A root that is not a LinearLayout
      // fails the cast here with ClassCastException.
      return new DialogSelectLabelLayoutBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutLabel, recyclerFirstLabel, recyclerFourLabel, recyclerSecondLabel,
          recyclerThreeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
