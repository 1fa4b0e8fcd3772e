/*
 * Binds the fragment_detail_recycler_view layout, whose root is a LinearLayout, to five required
 * children: emptyLayout, emptyView, layoutContent, recyclerView and tvTitle. inflate builds the
 * tree and calls bind. bind looks each id up in order under the root and throws a
 * NullPointerException for the first one missing. So a binding exists only when all five views are
 * present.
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
import com.melbeno.app.ui.view.EmptyView;
import com.melbeno.app.ui.view.NestedScrollableHost;

public final class FragmentDetailRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is required. A layout missing any of these views fails in bind, not later
   * when the field is read.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollableHost layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  private FragmentDetailRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull EmptyView emptyView,
      @NonNull NestedScrollableHost layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root. The optional attach is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_detail_recycler_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailRecyclerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always names the lookup that just ran. For example, with empty_layout and empty_view
    // found but layout_content missing, the break leaves id at R.id.layout_content and
    // recycler_view and tv_title are never searched.
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.layout_content;
      NestedScrollableHost layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // tv_title is an id other layouts use too. The search is confined to this root's subtree, so
      // other layouts do not interfere. If this tree held the id twice, findViewById would return
      // the first match it meets.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Otherwise a
      // ClassCastException is thrown even though every child was found.
      return new FragmentDetailRecyclerViewBinding((LinearLayout) rootView, emptyLayout, emptyView,
          layoutContent, recyclerView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
