/*
 * Binds a tab bar made of an AlphaTabsIndicator and four AlphaTabView tabs, each found by ID.
 * inflate puts the layout straight into a required parent, and that parent becomes the binding's
 * root, so getRoot returns the caller's container rather than a view created here. bind can also
 * be applied to any view that already contains all five IDs; it throws on the first one it cannot
 * find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.yinglan.alphatabs.AlphaTabView;
import com.yinglan.alphatabs.AlphaTabsIndicator;

public final class LayoutMainShortcutEntranceBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or whatever view bind received; this class never creates
   * it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AlphaTabView appointment;

  @NonNull
  public final AlphaTabsIndicator bottomNavigations;

  @NonNull
  public final AlphaTabView home;

  @NonNull
  public final AlphaTabView openflutters;

  @NonNull
  public final AlphaTabView patient;

  private LayoutMainShortcutEntranceBinding(@NonNull View rootView,
      @NonNull AlphaTabView appointment, @NonNull AlphaTabsIndicator bottomNavigations,
      @NonNull AlphaTabView home, @NonNull AlphaTabView openflutters,
      @NonNull AlphaTabView patient) {
    this.rootView = rootView;
    this.appointment = appointment;
    this.bottomNavigations = bottomNavigations;
    this.home = home;
    this.openflutters = openflutters;
    this.patient = patient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainShortcutEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at run time. A null parent fails with a
    // NullPointerException naming parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated content to parent. Its return value is ignored
    // because bind searches parent itself for the children.
    inflater.inflate(R.layout.layout_main_shortcut_entrance, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainShortcutEntranceBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order appointment, bottom_navigations, home, openflutters, patient. If
    // home is absent, the first two succeed and the break leaves id set to R.id.home, which the
    // message below reports. The tabs after it are not checked.
    missingId: {
      id = R.id.appointment;
      AlphaTabView appointment = (AlphaTabView) rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.bottom_navigations;
      AlphaTabsIndicator bottomNavigations = (AlphaTabsIndicator) rootView.findViewById(id);
      if (bottomNavigations == null) {
        break missingId;
      }

      id = R.id.home;
      AlphaTabView home = (AlphaTabView) rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.openflutters;
      AlphaTabView openflutters = (AlphaTabView) rootView.findViewById(id);
      if (openflutters == null) {
        break missingId;
      }

      id = R.id.patient;
      AlphaTabView patient = (AlphaTabView) rootView.findViewById(id);
      if (patient == null) {
        break missingId;
      }

      return new LayoutMainShortcutEntranceBinding(rootView, appointment, bottomNavigations, home,
          openflutters, patient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
