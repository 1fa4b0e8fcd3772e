/*
 * Wraps the activity_as_regards layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads lead into bind, which finds each of the nine required
 * views by ID under the root. It builds the instance only when all nine are present. The root must
 * be a RelativeLayout, which getRoot returns, and a missing view ends construction with an
 * exception naming its resource ID.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityAsRegardsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the concrete layout class rather than
   * a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout appNames;

  @NonNull
  public final LinearLayout examineNewVersion;

  @NonNull
  public final TextView newPatientsTitle;

  @NonNull
  public final Toolbar tbAbout;

  @NonNull
  public final ImageView tbAboutBack;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final View viewAbout;

  @NonNull
  public final View viewAbout1;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityAsRegardsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout appNames, @NonNull LinearLayout examineNewVersion,
      @NonNull TextView newPatientsTitle, @NonNull Toolbar tbAbout, @NonNull ImageView tbAboutBack,
      @NonNull TextView appVersion, @NonNull View viewAbout, @NonNull View viewAbout1) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appNames = appNames;
    this.examineNewVersion = examineNewVersion;
    this.newPatientsTitle = newPatientsTitle;
    this.tbAbout = tbAbout;
    this.tbAboutBack = tbAboutBack;
    this.appVersion = appVersion;
    this.viewAbout = viewAbout;
    this.viewAbout1 = viewAbout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAsRegardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters and is always told not to attach.
   * Attaching is done by addView instead, so passing attachToParent true with a null parent fails
   * at that call.
   */
  @NonNull
  public static ActivityAsRegardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_as_regards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAsRegardsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the first view that was not found.
    int id;
    // Each lookup breaks out of this block on null, so reaching the return means all nine views
    // exist.
    missingId: {
      id = R.id.applogo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.appnames;
      LinearLayout appNames = rootView.findViewById(id);
      if (appNames == null) {
        break missingId;
      }

      id = R.id.examine_new_version;
      LinearLayout examineNewVersion = rootView.findViewById(id);
      if (examineNewVersion == null) {
        break missingId;
      }

      id = R.id.new_patients_title;
      TextView newPatientsTitle = rootView.findViewById(id);
      if (newPatientsTitle == null) {
        break missingId;
      }

      id = R.id.tb_about;
      Toolbar tbAbout = rootView.findViewById(id);
      if (tbAbout == null) {
        break missingId;
      }

      id = R.id.tb_about_back;
      ImageView tbAboutBack = rootView.findViewById(id);
      if (tbAboutBack == null) {
        break missingId;
      }

      id = R.id.tvAPPVersion;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.view_about;
      View viewAbout = rootView.findViewById(id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_about1;
      View viewAbout1 = rootView.findViewById(id);
      if (viewAbout1 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAsRegardsBinding((RelativeLayout) rootView, appLogo, appNames,
          examineNewVersion, newPatientsTitle, tbAbout, tbAboutBack, appVersion, viewAbout,
          viewAbout1);
    }
    // Example: if applogo through new_patients_title resolve but tb_about does not, id is still
    // R.id.tb_about and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
