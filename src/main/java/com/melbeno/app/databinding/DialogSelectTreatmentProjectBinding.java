/*
 * Binds the dialog_select_treatment_project view tree, exposing three TextViews, a LinearLayout
 * and two RecyclerViews beside a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the six children in order and builds the immutable binding only when each
 * one exists; otherwise it throws, naming the first missing id.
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

public final class DialogSelectTreatmentProjectBinding implements ViewBinding {
  /**
   * Returned by getRoot with the LinearLayout type that bind casts it to.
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
  public final RecyclerView recyclerSecondLabel;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectTreatmentProjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull LinearLayout layoutLabel, @NonNull RecyclerView recyclerFirstLabel,
      @NonNull RecyclerView recyclerSecondLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutLabel = layoutLabel;
    this.recyclerFirstLabel = recyclerFirstLabel;
    this.recyclerSecondLabel = recyclerSecondLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTreatmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTreatmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_treatment_project, parent, false);
    // When true, parent must be non-null. The view is added here rather than inside inflate so
    // that root remains the dialog's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTreatmentProjectBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // If btn_cancel and btn_confirm are found but layout_label is not, id holds R.id.layout_label
    // at the break. The recycler and tv_title lookups are then skipped.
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

      id = R.id.recycler_second_label;
      RecyclerView recyclerSecondLabel = rootView.findViewById(id);
      if (recyclerSecondLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each lookup above breaks out on null.
      return new DialogSelectTreatmentProjectBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          layoutLabel, recyclerFirstLabel, recyclerSecondLabel, tvTitle);
    }
    // The resource name, in package:type/entry form, is what makes the message identify the view.
    // The raw integer id alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
