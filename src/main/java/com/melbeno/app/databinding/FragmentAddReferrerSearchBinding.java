/*
 * Binds the fragment_add_referrer_search layout, meaning its root LinearLayout plus eleven
 * descendants, among them an XEditText, a RecyclerView, a SmartRefreshLayout with a ClassicsHeader
 * and a LinearLayoutCompat container. Several IDs are shared with FragmentAddReferrerBinding, such
 * as add_recycle, c_header_add and search_add. However, select_jump_pop is typed here as a
 * LinearLayoutCompat rather than a RelativeLayout, so neither layout can be bound with the other
 * class. As in the other bindings, inflate delegates to bind, which returns an object only when
 * every view is present and otherwise throws for the first missing ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;

public final class FragmentAddReferrerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCancelPop;

  @NonNull
  public final XEditText addPopEdit;

  @NonNull
  public final LinearLayout addPopEditLayout;

  @NonNull
  public final RecyclerView addRecycle;

  @NonNull
  public final TextView addSearchCancel;

  @NonNull
  public final ClassicsHeader cHeaderAdd;

  @NonNull
  public final RelativeLayout mJumpPop;

  @NonNull
  public final TextView preciseQuery;

  @NonNull
  public final SmartRefreshLayout searchAdd;

  @NonNull
  public final LinearLayoutCompat selectJumpPop;

  @NonNull
  public final TextView tvReferrerTitle;

  private FragmentAddReferrerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCancelPop, @NonNull XEditText addPopEdit,
      @NonNull LinearLayout addPopEditLayout, @NonNull RecyclerView addRecycle,
      @NonNull TextView addSearchCancel, @NonNull ClassicsHeader cHeaderAdd,
      @NonNull RelativeLayout mJumpPop, @NonNull TextView preciseQuery,
      @NonNull SmartRefreshLayout searchAdd, @NonNull LinearLayoutCompat selectJumpPop,
      @NonNull TextView tvReferrerTitle) {
    this.rootView = rootView;
    this.addCancelPop = addCancelPop;
    this.addPopEdit = addPopEdit;
    this.addPopEditLayout = addPopEditLayout;
    this.addRecycle = addRecycle;
    this.addSearchCancel = addSearchCancel;
    this.cHeaderAdd = cHeaderAdd;
    this.mJumpPop = mJumpPop;
    this.preciseQuery = preciseQuery;
    this.searchAdd = searchAdd;
    this.selectJumpPop = selectJumpPop;
    this.tvReferrerTitle = tvReferrerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReferrerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_width and layout_height are not applied at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReferrerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as the inflated root
    // instead of the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_referrer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReferrerSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view. If
    // add_search_cancel is missing, the four lookups before it succeed and that ID is reported,
    // whatever follows.
    missingId: {
      id = R.id.add_cancel_pop;
      TextView addCancelPop = rootView.findViewById(id);
      if (addCancelPop == null) {
        break missingId;
      }

      id = R.id.add_pop_edit;
      // The generic findViewById result is cast to XEditText at this assignment, so a view of
      // another type under add_pop_edit throws ClassCastException here rather than reaching the
      // missing-view error.
      XEditText addPopEdit = rootView.findViewById(id);
      if (addPopEdit == null) {
        break missingId;
      }

      id = R.id.add_pop_edit_layout;
      LinearLayout addPopEditLayout = rootView.findViewById(id);
      if (addPopEditLayout == null) {
        break missingId;
      }

      id = R.id.add_recycle;
      RecyclerView addRecycle = rootView.findViewById(id);
      if (addRecycle == null) {
        break missingId;
      }

      id = R.id.add_search_cancel;
      TextView addSearchCancel = rootView.findViewById(id);
      if (addSearchCancel == null) {
        break missingId;
      }

      id = R.id.c_header_add;
      ClassicsHeader cHeaderAdd = rootView.findViewById(id);
      if (cHeaderAdd == null) {
        break missingId;
      }

      id = R.id.m_jump_pop;
      RelativeLayout mJumpPop = rootView.findViewById(id);
      if (mJumpPop == null) {
        break missingId;
      }

      id = R.id.precise_query;
      TextView preciseQuery = rootView.findViewById(id);
      if (preciseQuery == null) {
        break missingId;
      }

      id = R.id.search_add;
      SmartRefreshLayout searchAdd = rootView.findViewById(id);
      if (searchAdd == null) {
        break missingId;
      }

      id = R.id.select_jump_pop;
      // This assignment casts to LinearLayoutCompat. A layout that declares select_jump_pop as a
      // RelativeLayout, as FragmentAddReferrerBinding expects, would fail here with
      // ClassCastException.
      LinearLayoutCompat selectJumpPop = rootView.findViewById(id);
      if (selectJumpPop == null) {
        break missingId;
      }

      id = R.id.tv_referrer_title;
      TextView tvReferrerTitle = rootView.findViewById(id);
      if (tvReferrerTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type getRoot returns.
      return new FragmentAddReferrerSearchBinding((LinearLayout) rootView, addCancelPop, addPopEdit,
          addPopEditLayout, addRecycle, addSearchCancel, cHeaderAdd, mJumpPop, preciseQuery,
          searchAdd, selectJumpPop, tvReferrerTitle);
    }
    // getResourceName converts the last assigned id into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
