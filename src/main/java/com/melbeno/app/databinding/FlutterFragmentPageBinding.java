/*
 * Connects the flutter_fragment_page layout to a FitSystemWindowFrameLayout container and four tab
 * TextViews under a LinearLayout root. bind resolves the container first and then tabs one to
 * four, returning a binding only when all five exist and otherwise throwing with the missing id's
 * resource name. inflate is the usual route in and finishes through bind.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.flutter.FitSystemWindowFrameLayout;

public final class FlutterFragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FitSystemWindowFrameLayout fragmentStub;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabFour;

  private FlutterFragmentPageBinding(@NonNull LinearLayout rootLayout,
      @NonNull FitSystemWindowFrameLayout fragmentStub, @NonNull TextView tabOne,
      @NonNull TextView tabTwo, @NonNull TextView tabThree, @NonNull TextView tabFour) {
    this.rootLayout = rootLayout;
    this.fragmentStub = fragmentStub;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FlutterFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlutterFragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, shapes the layout params only. Adding the view to it is left to the
    // branch below, so the inflated root itself reaches bind.
    View root = inflater.inflate(R.layout.flutter_fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlutterFragmentPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_stub;
      // The lookup result is cast to FitSystemWindowFrameLayout on assignment, so a view of
      // another type under fragment_stub throws ClassCastException instead of taking the
      // missing-view path.
      FitSystemWindowFrameLayout fragmentStub = rootView.findViewById(id);
      if (fragmentStub == null) {
        break missingId;
      }

      id = R.id.tab1;
      TextView tabOne = rootView.findViewById(id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab2;
      TextView tabTwo = rootView.findViewById(id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tab3;
      TextView tabThree = rootView.findViewById(id);
      if (tabThree == null) {
        break missingId;
      }

      // tab4 is the last check. If only it is absent, id is R.id.tab4 when the block is left, and
      // the message names that id.
      id = R.id.tab4;
      TextView tabFour = rootView.findViewById(id);
      if (tabFour == null) {
        break missingId;
      }

      return new FlutterFragmentPageBinding((LinearLayout) rootView, fragmentStub, tabOne, tabTwo,
          tabThree, tabFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
