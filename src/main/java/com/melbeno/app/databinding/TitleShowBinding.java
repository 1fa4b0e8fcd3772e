/*
 * Binds the title_show layout, a RelativeLayout root with one text view and one plain view, both
 * required. inflate loads the layout and defers to bind, which checks both ids in order and throws
 * on the first that is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class TitleShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testShow;

  /**
   * A plain View, so any widget class with this id is accepted.
   */
  @NonNull
  public final View testView;

  private TitleShowBinding(@NonNull RelativeLayout rootView, @NonNull TextView testShow,
      @NonNull View testView) {
    this.rootView = rootView;
    this.testShow = testShow;
    this.testView = testView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params; attaching waits for the flag below.
    View root = inflater.inflate(R.layout.title_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If test_show is missing, id stays R.id.test_show and test_view is never looked up. If only
      // test_view is missing, id ends as R.id.test_view.
      id = R.id.test_show;
      TextView testShow = rootView.findViewById(id);
      if (testShow == null) {
        break missingId;
      }

      id = R.id.test_view;
      View testView = rootView.findViewById(id);
      if (testView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new TitleShowBinding((RelativeLayout) rootView, testShow, testView);
    }
    // Only a break leads here; the message names the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
