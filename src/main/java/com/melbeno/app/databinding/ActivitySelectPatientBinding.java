/*
 * Binds activity_select_patient, rooted at a RelativeLayout, to twelve child views: a
 * ClassicsHeader, two RelativeLayouts, an ImageView, three TextViews, a RecyclerView, a
 * LinearLayout, an EditText, a SmartRefreshLayout and an AndroidX Toolbar. The inflate overloads
 * build the tree and pass its root to bind. bind walks the IDs in one fixed sequence, so a layout
 * missing several views always reports the earliest one in that sequence. The constructor is
 * private and every field is final, so a binding holds all twelve views for its whole life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivitySelectPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchIconContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView selectList;

  @NonNull
  public final TextView newFileButton;

  @NonNull
  public final LinearLayout noResults;

  @NonNull
  public final TextView preciseSearch;

  @NonNull
  public final EditText searchQuery;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySelectPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsHeader header, @NonNull RelativeLayout bottomBar,
      @NonNull ImageView searchIcon, @NonNull RelativeLayout searchIconContainer,
      @NonNull TextView cancelButton, @NonNull RecyclerView selectList,
      @NonNull TextView newFileButton, @NonNull LinearLayout noResults,
      @NonNull TextView preciseSearch, @NonNull EditText searchQuery,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.bottomBar = bottomBar;
    this.searchIcon = searchIcon;
    this.searchIconContainer = searchIconContainer;
    this.cancelButton = cancelButton;
    this.selectList = selectList;
    this.newFileButton = newFileButton;
    this.noResults = noResults;
    this.preciseSearch = preciseSearch;
    this.searchQuery = searchQuery;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root is what gets bound. A given parent supplies
    // layout parameters; attaching is done on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.c_header_select;
      // The type of the variable makes findViewById cast its result, so a non-ClassicsHeader view
      // with this ID throws ClassCastException.
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.dibu;
      RelativeLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fdj;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.fdjs;
      RelativeLayout searchIconContainer = rootView.findViewById(id);
      if (searchIconContainer == null) {
        break missingId;
      }

      id = R.id.select_cancle;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.select_list;
      // A select_list view that is not a RecyclerView fails here with ClassCastException rather
      // than as a missing ID.
      RecyclerView selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.select_new_file;
      TextView newFileButton = rootView.findViewById(id);
      if (newFileButton == null) {
        break missingId;
      }

      id = R.id.select_no_results;
      LinearLayout noResults = rootView.findViewById(id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.select_precise;
      TextView preciseSearch = rootView.findViewById(id);
      if (preciseSearch == null) {
        break missingId;
      }

      id = R.id.select_query1;
      EditText searchQuery = rootView.findViewById(id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.select_refresh;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_select11;
      // The toolbar_select11 view must be an androidx.appcompat Toolbar; the platform Toolbar
      // class is not compatible with it.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectPatientBinding((RelativeLayout) rootView, header, bottomBar,
          searchIcon, searchIconContainer, cancelButton, selectList, newFileButton, noResults,
          preciseSearch, searchQuery, refreshLayout, toolbar);
    }
    // Example: if both select_no_results and select_refresh are absent, the loop of checks breaks
    // at select_no_results, the eighth lookup, so only that ID is reported and the later four
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
