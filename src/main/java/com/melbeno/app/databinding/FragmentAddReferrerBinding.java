/*
 * Gathers the fragment_add_referrer root LinearLayout and sixteen descendant views into final
 * fields. These are four TextViews, three editable fields (one the project's EditTextET), a
 * RecyclerView, a SmartRefreshLayout with a ClassicsHeader, an ImageView and five LinearLayout or
 * RelativeLayout containers. Callers get an instance through inflate, which builds the tree and
 * passes it to bind, or by calling bind directly on a tree they already have. bind looks up each
 * ID in a fixed order and constructs the object only once all sixteen are found, so no field is
 * null after construction.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextET;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentAddReferrerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 取消
   */
  @NonNull
  public final TextView addCancelPop;

  @NonNull
  public final LinearLayout addPopEditLayout;

  /**
   * 搜索
   */
  @NonNull
  public final EditTextET addPopEt;

  @NonNull
  public final EditText addPopEt1;

  @NonNull
  public final EditText addPopSearch;

  @NonNull
  public final RecyclerView addRecycle;

  @NonNull
  public final TextView addSearchCancle;

  /**
   * bind looks this view up separately from searchAdd, so c_header_add only has to exist somewhere
   * under the root, at any depth.
   */
  @NonNull
  public final ClassicsHeader cHeaderAdd;

  @NonNull
  public final ImageView fdj;

  @NonNull
  public final RelativeLayout mJumpPop;

  @NonNull
  public final LinearLayout mySearch;

  @NonNull
  public final RelativeLayout popFdjShow;

  @NonNull
  public final TextView preciseQuery;

  @NonNull
  public final TextView preciseQuerySeach;

  @NonNull
  public final SmartRefreshLayout searchAdd;

  @NonNull
  public final RelativeLayout selectJumpPop;

  private FragmentAddReferrerBinding(@NonNull LinearLayout rootView, @NonNull TextView addCancelPop,
      @NonNull LinearLayout addPopEditLayout, @NonNull EditTextET addPopEt,
      @NonNull EditText addPopEt1, @NonNull EditText addPopSearch,
      @NonNull RecyclerView addRecycle, @NonNull TextView addSearchCancle,
      @NonNull ClassicsHeader cHeaderAdd, @NonNull ImageView fdj, @NonNull RelativeLayout mJumpPop,
      @NonNull LinearLayout mySearch, @NonNull RelativeLayout popFdjShow,
      @NonNull TextView preciseQuery, @NonNull TextView preciseQuerySeach,
      @NonNull SmartRefreshLayout searchAdd, @NonNull RelativeLayout selectJumpPop) {
    this.rootView = rootView;
    this.addCancelPop = addCancelPop;
    this.addPopEditLayout = addPopEditLayout;
    this.addPopEt = addPopEt;
    this.addPopEt1 = addPopEt1;
    this.addPopSearch = addPopSearch;
    this.addRecycle = addRecycle;
    this.addSearchCancle = addSearchCancle;
    this.cHeaderAdd = cHeaderAdd;
    this.fdj = fdj;
    this.mJumpPop = mJumpPop;
    this.mySearch = mySearch;
    this.popFdjShow = popFdjShow;
    this.preciseQuery = preciseQuery;
    this.preciseQuerySeach = preciseQuerySeach;
    this.searchAdd = searchAdd;
    this.selectJumpPop = selectJumpPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root's own layout_width and layout_height are not
    // turned into layout parameters until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the method returns the inflated
    // root rather than the parent, while the parent still shapes its layout parameters. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddReferrerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so a break out of this labelled block leaves id at
    // the ID that failed. For example, if only select_jump_pop is missing, all fifteen earlier
    // lookups succeed, id ends at R.id.select_jump_pop, and that name is reported.
    missingId: {
      id = R.id.add_cancel_pop;
      TextView addCancelPop = rootView.findViewById(id);
      if (addCancelPop == null) {
        break missingId;
      }

      id = R.id.add_pop_edit_layout;
      LinearLayout addPopEditLayout = rootView.findViewById(id);
      if (addPopEditLayout == null) {
        break missingId;
      }

      id = R.id.add_pop_et;
      // findViewById is generic, so the result is cast to EditTextET at this assignment. If
      // add_pop_et names a plain EditText or another view, ClassCastException is thrown here,
      // before the null check runs.
      EditTextET addPopEt = rootView.findViewById(id);
      if (addPopEt == null) {
        break missingId;
      }

      id = R.id.add_pop_et1;
      EditText addPopEt1 = rootView.findViewById(id);
      if (addPopEt1 == null) {
        break missingId;
      }

      id = R.id.add_pop_search;
      // Both add_pop_et1 and add_pop_search are declared as EditText, so either one may be any
      // EditText subclass.
      EditText addPopSearch = rootView.findViewById(id);
      if (addPopSearch == null) {
        break missingId;
      }

      id = R.id.add_recycle;
      RecyclerView addRecycle = rootView.findViewById(id);
      if (addRecycle == null) {
        break missingId;
      }

      id = R.id.add_search_cancle;
      TextView addSearchCancle = rootView.findViewById(id);
      if (addSearchCancle == null) {
        break missingId;
      }

      id = R.id.c_header_add;
      ClassicsHeader cHeaderAdd = rootView.findViewById(id);
      if (cHeaderAdd == null) {
        break missingId;
      }

      id = R.id.fdj;
      ImageView fdj = rootView.findViewById(id);
      if (fdj == null) {
        break missingId;
      }

      id = R.id.m_jump_pop;
      RelativeLayout mJumpPop = rootView.findViewById(id);
      if (mJumpPop == null) {
        break missingId;
      }

      id = R.id.my_search;
      LinearLayout mySearch = rootView.findViewById(id);
      if (mySearch == null) {
        break missingId;
      }

      id = R.id.pop_fdj_show;
      RelativeLayout popFdjShow = rootView.findViewById(id);
      if (popFdjShow == null) {
        break missingId;
      }

      id = R.id.precise_query;
      TextView preciseQuery = rootView.findViewById(id);
      if (preciseQuery == null) {
        break missingId;
      }

      id = R.id.precise_query_seach;
      TextView preciseQuerySeach = rootView.findViewById(id);
      if (preciseQuerySeach == null) {
        break missingId;
      }

      id = R.id.search_add;
      SmartRefreshLayout searchAdd = rootView.findViewById(id);
      if (searchAdd == null) {
        break missingId;
      }

      id = R.id.select_jump_pop;
      RelativeLayout selectJumpPop = rootView.findViewById(id);
      if (selectJumpPop == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout, since getRoot
      // promises that type.
      return new FragmentAddReferrerBinding((LinearLayout) rootView, addCancelPop, addPopEditLayout,
          addPopEt, addPopEt1, addPopSearch, addRecycle, addSearchCancle, cHeaderAdd, fdj, mJumpPop,
          mySearch, popFdjShow, preciseQuery, preciseQuerySeach, searchAdd, selectJumpPop);
    }
    // getResourceName converts the remembered integer into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
