/*
 * Binds the activity_select layout, rooted at a RelativeLayout, to six child views: an EditText,
 * two ImageViews, a RelativeLayout container, an AndroidX Toolbar and a TextView. The inflate
 * overloads build the tree and call bind, which looks the children up in the order et1, fdj,
 * select_back, select_jump, select_toolbar, tv111 and throws on the first one that is absent. The
 * constructor is private and every field is final, so every instance comes from a bind in which
 * all six views were found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText queryInput;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView actionText;

  private ActivitySelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText queryInput,
      @NonNull ImageView primaryIcon, @NonNull ImageView secondaryIcon,
      @NonNull RelativeLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.queryInput = queryInput;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and bind gets that root
    // rather than the parent; attaching is done by hand afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et1;
      EditText queryInput = rootView.findViewById(id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.fdj;
      ImageView primaryIcon = rootView.findViewById(id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = R.id.select_back;
      ImageView secondaryIcon = rootView.findViewById(id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = R.id.select_jump;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.select_toolbar;
      // The select_toolbar view must be an androidx.appcompat Toolbar; an android.widget.Toolbar
      // is not a subclass of it and would throw ClassCastException on assignment.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv111;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySelectBinding((RelativeLayout) rootView, queryInput, primaryIcon,
          secondaryIcon, contentLayout, toolbar, actionText);
    }
    // Example: if only tv111 is absent, all five earlier lookups pass and id ends as R.id.tv111,
    // so the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
