/*
 * Binds the twenty views of the activity_main layout to typed final fields under a RelativeLayout
 * root. inflate creates the tree and hands the root to bind. bind resolves every required ID in
 * sequence and calls the private constructor only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. Four AlphaTabView fields, an
 * AlphaTabsIndicator, three AppCompatImageView fields and several RelativeLayout and FrameLayout
 * containers are exposed. Nothing here shows, hides or wires them; callers act on the fields after
 * binding.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlphaTabView appointment;

  /**
   * bottomNavigation and bottomNavigations are separate views with different IDs and classes. This
   * one is a LinearLayout under bottom_navigation.
   */
  @NonNull
  public final LinearLayout bottomNavigation;

  /**
   * This is the AlphaTabsIndicator under bottom_navigations, distinct from the LinearLayout above
   * despite the near-identical name.
   */
  @NonNull
  public final AlphaTabsIndicator bottomNavigations;

  @NonNull
  public final TextView btnCustomerNow;

  @NonNull
  public final AppCompatButton btnMantleNext;

  @NonNull
  public final FrameLayout flutterFragments;

  @NonNull
  public final AlphaTabView home;

  @NonNull
  public final RelativeLayout homeCustomerMantleRl;

  @NonNull
  public final TextView homeUserGuide;

  @NonNull
  public final RelativeLayout homeUserGuideRl;

  @NonNull
  public final FrameLayout homeYidianFlContainer;

  @NonNull
  public final RelativeLayout oneMantleLayout;

  /**
   * The field name is camel-cased, but the ID it comes from is openflutters, with no separator.
   * Searching the layout for open_flutters finds nothing.
   */
  @NonNull
  public final AlphaTabView openFlutters;

  @NonNull
  public final AlphaTabView patient;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final RelativeLayout twoMantleLayout;

  /**
   * view1, view2 and view3 are three separate IDs. Each must resolve to an AppCompatImageView for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatImageView view1;

  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AlphaTabView appointment,
      @NonNull LinearLayout bottomNavigation, @NonNull AlphaTabsIndicator bottomNavigations,
      @NonNull TextView btnCustomerNow, @NonNull AppCompatButton btnMantleNext,
      @NonNull FrameLayout flutterFragments, @NonNull AlphaTabView home,
      @NonNull RelativeLayout homeCustomerMantleRl, @NonNull TextView homeUserGuide,
      @NonNull RelativeLayout homeUserGuideRl, @NonNull FrameLayout homeYidianFlContainer,
      @NonNull RelativeLayout oneMantleLayout, @NonNull AlphaTabView openFlutters,
      @NonNull AlphaTabView patient, @NonNull ImageView smallImg,
      @NonNull RelativeLayout twoMantleLayout, @NonNull AppCompatImageView view1,
      @NonNull AppCompatImageView view2, @NonNull AppCompatImageView view3) {
    this.rootView = rootView;
    this.appointment = appointment;
    this.bottomNavigation = bottomNavigation;
    this.bottomNavigations = bottomNavigations;
    this.btnCustomerNow = btnCustomerNow;
    this.btnMantleNext = btnMantleNext;
    this.flutterFragments = flutterFragments;
    this.home = home;
    this.homeCustomerMantleRl = homeCustomerMantleRl;
    this.homeUserGuide = homeUserGuide;
    this.homeUserGuideRl = homeUserGuideRl;
    this.homeYidianFlContainer = homeYidianFlContainer;
    this.oneMantleLayout = oneMantleLayout;
    this.openFlutters = openFlutters;
    this.patient = patient;
    this.smallImg = smallImg;
    this.twoMantleLayout = twoMantleLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is detached and carries only the layout
    // params declared in XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params, because attach is false. The addView below
    // attaches the view only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // Twenty checks run in this order, from appointment to view3. If both home and patient are
    // missing, id stops at R.id.home, and only that name is reported.
    missingId: {
      id = R.id.appointment;
      // Assigning to AlphaTabView casts the found view. Any other class under appointment raises a
      // ClassCastException here instead of the missing-view error.
      AlphaTabView appointment = rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      LinearLayout bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_navigations;
      AlphaTabsIndicator bottomNavigations = rootView.findViewById(id);
      if (bottomNavigations == null) {
        break missingId;
      }

      id = R.id.btn_customer_now;
      TextView btnCustomerNow = rootView.findViewById(id);
      if (btnCustomerNow == null) {
        break missingId;
      }

      id = R.id.btn_mantle_next;
      AppCompatButton btnMantleNext = rootView.findViewById(id);
      if (btnMantleNext == null) {
        break missingId;
      }

      id = R.id.flutter_fragments;
      FrameLayout flutterFragments = rootView.findViewById(id);
      if (flutterFragments == null) {
        break missingId;
      }

      id = R.id.home;
      AlphaTabView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.home_customer_mantle_rl;
      RelativeLayout homeCustomerMantleRl = rootView.findViewById(id);
      if (homeCustomerMantleRl == null) {
        break missingId;
      }

      id = R.id.home_user_guide;
      TextView homeUserGuide = rootView.findViewById(id);
      if (homeUserGuide == null) {
        break missingId;
      }

      id = R.id.home_user_guide_rl;
      RelativeLayout homeUserGuideRl = rootView.findViewById(id);
      if (homeUserGuideRl == null) {
        break missingId;
      }

      id = R.id.home_yidian_fl_container;
      FrameLayout homeYidianFlContainer = rootView.findViewById(id);
      if (homeYidianFlContainer == null) {
        break missingId;
      }

      id = R.id.one_mantle_layout;
      RelativeLayout oneMantleLayout = rootView.findViewById(id);
      if (oneMantleLayout == null) {
        break missingId;
      }

      // This lookup uses the ID openflutters and stores the result in openFlutters; the two names
      // differ in case only.
      id = R.id.openflutters;
      AlphaTabView openFlutters = rootView.findViewById(id);
      if (openFlutters == null) {
        break missingId;
      }

      id = R.id.patient;
      AlphaTabView patient = rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.small_img;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.two_mantle_layout;
      RelativeLayout twoMantleLayout = rootView.findViewById(id);
      if (twoMantleLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      AppCompatImageView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      AppCompatImageView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Every field is non-null here. The cast requires the root itself to be a RelativeLayout,
      // otherwise a ClassCastException is thrown.
      return new ActivityMainBinding((RelativeLayout) rootView, appointment, bottomNavigation,
          bottomNavigations, btnCustomerNow, btnMantleNext, flutterFragments, home,
          homeCustomerMantleRl, homeUserGuide, homeUserGuideRl, homeYidianFlContainer,
          oneMantleLayout, openFlutters, patient, smallImg, twoMantleLayout, view1, view2, view3);
    }
    // id still holds the value set just before the failing lookup. getResourceName expands it to
    // the full package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
