/*
 * Binds the updata_dialog layout, a LinearLayout root with six required children: a LinearLayout,
 * four text views and a ProgressBar. inflate loads the layout and passes the root to bind. bind
 * looks up each id in turn and stops at the first missing one. Some fields take names that differ
 * from their layout ids, so the id-to-field pairing is defined only by bind.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class UpdataDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView updataCancle;

  @NonNull
  public final TextView newUpdataName;

  @NonNull
  public final TextView newUpdataHint;

  /**
   * Filled from R.id.number_progress_bar; that view must be a ProgressBar or subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ProgressBar updataProgressbar;

  @NonNull
  public final TextView updataText;

  private UpdataDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView updataCancle, @NonNull TextView newUpdataName,
      @NonNull TextView newUpdataHint, @NonNull ProgressBar updataProgressbar,
      @NonNull TextView updataText) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.updataCancle = updataCancle;
    this.newUpdataName = newUpdataName;
    this.newUpdataHint = newUpdataHint;
    this.updataProgressbar = updataProgressbar;
    this.updataText = updataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens in the step below.
    View root = inflater.inflate(R.layout.updata_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdataDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this sequence, and each is stored before its lookup. If new_updata_hint
      // is absent, three views are found, id holds R.id.new_updata_hint, and the last two are
      // skipped.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // R.id.loading_updata_content fills updataCancle and R.id.new_updata_hh fills newUpdataName.
      // Renaming either id in the layout means changing these lines, not the field names.
      id = R.id.loading_updata_content;
      TextView updataCancle = rootView.findViewById(id);
      if (updataCancle == null) {
        break missingId;
      }

      id = R.id.new_updata_hh;
      TextView newUpdataName = rootView.findViewById(id);
      if (newUpdataName == null) {
        break missingId;
      }

      id = R.id.new_updata_hint;
      TextView newUpdataHint = rootView.findViewById(id);
      if (newUpdataHint == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      ProgressBar updataProgressbar = rootView.findViewById(id);
      if (updataProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView updataText = rootView.findViewById(id);
      if (updataText == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or the cast throws ClassCastException.
      return new UpdataDialogBinding((LinearLayout) rootView, llContent, updataCancle,
          newUpdataName, newUpdataHint, updataProgressbar, updataText);
    }
    // Only a break reaches this; the message gives the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
