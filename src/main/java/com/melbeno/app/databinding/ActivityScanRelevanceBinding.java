/*
 * Wraps the activity_scan_relevance layout: the inflate methods build its view tree and pass the
 * root to bind, which finds three child views by ID and stores them, with the root, in final
 * fields. Because the constructor is private, every instance comes from a bind in which all three
 * views were found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityScanRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brideSelect;

  @NonNull
  public final ImageView relevanceBack;

  @NonNull
  public final LinearLayout scanRelevance;

  private ActivityScanRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brideSelect, @NonNull ImageView relevanceBack,
      @NonNull LinearLayout scanRelevance) {
    this.rootView = rootView;
    this.brideSelect = brideSelect;
    this.relevanceBack = relevanceBack;
    this.scanRelevance = scanRelevance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root and not the
    // parent; a given parent only supplies layout parameters. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_scan_relevance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanRelevanceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bride_select;
      // The variable's type sets the type of findViewById's result, so a view with this ID that is
      // not a RecyclerView throws ClassCastException here, before the null check.
      RecyclerView brideSelect = rootView.findViewById(id);
      if (brideSelect == null) {
        break missingId;
      }

      id = R.id.relevance_back;
      ImageView relevanceBack = rootView.findViewById(id);
      if (relevanceBack == null) {
        break missingId;
      }

      id = R.id.scan_relevance;
      LinearLayout scanRelevance = rootView.findViewById(id);
      if (scanRelevance == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityScanRelevanceBinding((LinearLayout) rootView, brideSelect, relevanceBack,
          scanRelevance);
    }
    // Reached only through a break. id then holds the first ID, in lookup order, that had no view:
    // if bride_select is found but relevance_back is not, the message names relevance_back, and
    // scan_relevance is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
