/*
 * Binds the activity_search layout, whose root is a LinearLayout, to nine typed child views: a
 * SmartRefresh ClassicsHeader and SmartRefreshLayout, a RecyclerView, an EditText, an ImageView,
 * two TextViews and two containers. The inflate overloads build the tree and pass its root to
 * bind. bind looks the children up in a fixed order and either builds the binding or throws,
 * naming the first ID it could not find. Every reference is final and set once in the private
 * constructor, so a binding always refers to the tree it was built from.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchCancel;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final RelativeLayout searchPopup;

  @NonNull
  public final TextView preciseSearch;

  @NonNull
  public final EditText searchQuery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ClassicsHeader header,
      @NonNull ImageView searchIcon, @NonNull TextView searchCancel,
      @NonNull RecyclerView searchList, @NonNull LinearLayout noResults,
      @NonNull RelativeLayout searchPopup, @NonNull TextView preciseSearch,
      @NonNull EditText searchQuery, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.searchIcon = searchIcon;
    this.searchCancel = searchCancel;
    this.searchList = searchList;
    this.noResults = noResults;
    this.searchPopup = searchPopup;
    this.preciseSearch = preciseSearch;
    this.searchQuery = searchQuery;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent, if given, only provides layout parameters, and adding
    // the view happens next, so bind always receives the inflated root. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.c_header_search;
      // findViewById's result type comes from the variable, so a view with this ID of another
      // class throws ClassCastException here, before the null check.
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.fdj;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_cancle;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = rootView.findViewById(id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_no_results;
      LinearLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.search_pop_fdj_show;
      RelativeLayout searchPopup = rootView.findViewById(id);
      if (searchPopup == null) {
        break missingId;
      }

      id = R.id.search_precise;
      TextView preciseSearch = rootView.findViewById(id);
      if (preciseSearch == null) {
        break missingId;
      }

      id = R.id.search_query;
      EditText searchQuery = rootView.findViewById(id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.search_refresh;
      // The view with ID search_refresh must be a SmartRefreshLayout from the scwang library; the
      // assignment casts it to that type.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySearchBinding((LinearLayout) rootView, header, searchIcon, searchCancel,
          searchList, noResults, searchPopup, preciseSearch, searchQuery, refreshLayout);
    }
    // Example: if the first four lookups succeed and search_no_results is absent, id still holds
    // R.id.search_no_results. getResourceName turns it into its package:type/entry name for the
    // message, and the remaining four lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
