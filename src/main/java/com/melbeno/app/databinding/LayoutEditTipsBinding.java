/*
 * Binds a layout with a scrolling edit text, a container for number tips and two counter texts.
 * Unlike the other bindings, it has no detached inflate: the only inflate requires a parent,
 * merges the layout's views into it, and binds against that parent. bind then finds the four
 * children by id and throws naming the first one missing.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextWithScrollView;

import java.util.Objects;

public final class LayoutEditTipsBinding implements ViewBinding {
  /**
   * Typed plain View because the root is whatever parent the caller passed, so no cast to a layout
   * type is possible.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditTextWithScrollView edit;

  @NonNull
  public final LinearLayout layoutNumTips;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  private LayoutEditTipsBinding(@NonNull View rootView, @NonNull EditTextWithScrollView edit,
      @NonNull LinearLayout layoutNumTips, @NonNull TextView tvCount, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.edit = edit;
    this.layoutNumTips = layoutNumTips;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout's content is merged into the given parent, which becomes the root.
  @NonNull
  public static LayoutEditTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws right away for a null parent, because merged content has nowhere to go without one.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // children of parent and no separate root is returned for binding.
    inflater.inflate(R.layout.layout_edit_tips, parent);
    // Binding against parent means the lookups search everything under it. If parent already
    // contains another view with one of these ids, findViewById may return that view instead of
    // the newly merged one.
    return bind(parent);
  }

  @NonNull
  public static LayoutEditTipsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the four lookups, so after a break it identifies the child
    // that was absent.
    missingId: {
      id = R.id.edit;
      EditTextWithScrollView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layout_num_tips;
      LinearLayout layoutNumTips = rootView.findViewById(id);
      if (layoutNumTips == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is passed without a cast, so bind accepts any View here.
      return new LayoutEditTipsBinding(rootView, edit, layoutNumTips, tvCount, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
